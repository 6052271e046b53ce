package app.pending;

import java.util.concurrent.CompletableFuture;

/** A frame still being produced. */
public final class PendingFrame extends CompletableFuture<Object> {
}
