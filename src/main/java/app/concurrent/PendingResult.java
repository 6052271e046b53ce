package app.concurrent;

import java.util.concurrent.CompletableFuture;

/** A result completed with an image or an exception. */
public final class PendingResult extends CompletableFuture<Object> {
}
