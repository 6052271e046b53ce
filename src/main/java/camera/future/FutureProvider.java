package camera.future;

import java.util.concurrent.CompletableFuture;

/** Starts or hands over a piece of work as a future. */
public interface FutureProvider {
    CompletableFuture<?> future();
}
