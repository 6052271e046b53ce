/*
 * Completes its PendingTask with a value or an exception; CompletableFuture ignores any completion
 * after the first.
 */
package tasks;

/** Settles its task from outside. */
public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        this.task.complete(result);
    }

    public void setException(Exception exception) {
        this.task.completeExceptionally(exception);
    }
}
