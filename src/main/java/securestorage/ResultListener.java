/*
 * Callback told of one outcome: a result object or an exception.
 */
package securestorage;

public interface ResultListener {
    void onSuccess(Object result);

    void onError(Exception e);
}
