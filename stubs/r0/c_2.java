package r0;

/** Receives a future's outcome. */
public interface c_2 {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
