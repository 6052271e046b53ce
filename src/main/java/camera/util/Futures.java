package camera.util;

import java.util.concurrent.CompletableFuture;

public final class Futures {
    private Futures() {
    }

    /** A future with future's outcome whose cancellation does not cancel future. */
    public static CompletableFuture<Object> wrap(CompletableFuture<?> future) {
        return future.thenApply(value -> value);
    }
}
