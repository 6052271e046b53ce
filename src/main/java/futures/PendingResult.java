package futures;

import java.util.concurrent.CompletableFuture;

/** Completes when the future of its FutureCompleter is cancelled. */
public class PendingResult extends CompletableFuture<Object> {
}
