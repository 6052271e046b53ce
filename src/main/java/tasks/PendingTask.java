package tasks;

import java.util.concurrent.CompletableFuture;

/** The result of some work that may not have finished yet. */
public class PendingTask extends CompletableFuture {
    public boolean isSuccessful() {
        return isDone() && !isCompletedExceptionally();
    }

    /** The result; throws when the work is unfinished or failed. */
    public Object getResult() {
        if (!isDone()) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return join();
    }

    public PendingTask addListener(SuccessListener listener) {
        thenAccept(listener::onSuccess);
        return this;
    }
}
