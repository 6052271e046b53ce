package camera.util;

import java.util.concurrent.CompletableFuture;

public final class Futures {
    private Futures() {
    }

    /** A future with future's outcome whose cancellation does not cancel future. */
    public static CompletableFuture<?> wrap(CompletableFuture<?> future) {
        return futures.FutureUtil.nonCancelling(future);
    }
}
