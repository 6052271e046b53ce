package app.bridge;

/** Receives the outcome of a storage migration. */
public interface q0_2 {
    void onSuccess(Object result);

    void a(Exception error);
}
