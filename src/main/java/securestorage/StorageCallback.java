/*
 * Callback told of one outcome: a result object or an exception.
 */
package securestorage;

public interface StorageCallback {
    void onSuccess(Object result);

    void onError(Exception e);
}
