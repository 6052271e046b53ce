/*
 * Callback told of a successful value through onSuccess or of a failure through onError.
 */
package cameraimpl;

public interface ResultListener {
    void onSuccess(Object value);

    void onError(Exception error);
}
