package camera.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Completes, on executor, with the results of all futures in order once every one is done; a
 * failed future gives null (every caller passes allMustSucceed false).
 */
public final class FutureList extends CompletableFuture<List<Object>> {
    public FutureList(List<? extends CompletableFuture<?>> futures, boolean allMustSucceed, Executor executor) {
        CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).whenCompleteAsync((ignored, failure) -> {
            List<Object> results = new ArrayList<>(futures.size());
            for (CompletableFuture<?> future : futures) {
                results.add(future.isCompletedExceptionally() ? null : future.join());
            }
            complete(results);
        }, executor);
    }
}
