/*
 * Callback given a task's result once it completes successfully.
 */
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
