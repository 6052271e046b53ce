/*
 * Declares the success and failure callbacks of a completed future.
 */
package futures;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
