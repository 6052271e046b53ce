package app.bridge;

/** Receives the reply of a finished call. */
public interface Callback {
    void onResult(Object result);
}
