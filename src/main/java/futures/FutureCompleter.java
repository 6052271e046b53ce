/*
 * Each method forwards to the future field, which must be set first, and returns whether that call
 * completed it.
 */
package futures;

/** Completes the future it was linked to. */
public class FutureCompleter {
    public PendingResult cancellation;
    public CompleterFuture future;
    public Object tag;

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
