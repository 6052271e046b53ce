package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class FutureUtil {
    private FutureUtil() {
    }

    /**
     * Calls the listener on the executor once the future completes; what the listener throws
     * reaches the executor.
     */
    public static void addCallback(CompletableFuture<?> future, FutureListener listener, Executor executor) {
        future.whenComplete((result, thrown) -> executor.execute(() -> {
            if (thrown == null) {
                listener.onSuccess(result);
            } else {
                listener.onFailure(thrown instanceof CompletionException && thrown.getCause() != null ? thrown.getCause() : thrown);
            }
        }));
    }

    /**
     * A future with the same outcome whose cancellation leaves the source running.
     */
    public static <T> CompletableFuture<T> nonCancelling(CompletableFuture<T> future) {
        return future.thenApply(result -> result);
    }
}
