package channel;

/** The reply to one method call from Dart: a result or an error. */
public interface ResultCallback {
    void onResult(Object result);

    void onError(String code, String message, Object details);
}
