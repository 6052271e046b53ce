/*
 * A CompletableFuture tied to one FutureCompleter: setFailure completes it exceptionally, and
 * toString appends the completer's tag.
 */
package futures;

import java.util.concurrent.CompletableFuture;

import listenable.ListenableResult;

/** The future a FutureCompleter completes; cancelling it also completes the completer's cancellation. */
public class CompleterFuture extends CompletableFuture<Object> implements ListenableResult {
    private final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    public boolean setFailure(Exception error) {
        return completeExceptionally(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        // Only a cancel that took effect signals the completer's cancellation, and only when one
        // is set; cancelling an already finished future does nothing here.
        if (cancelled && completer.cancellation != null) {
            completer.cancellation.complete(null);
        }
        return cancelled;
    }

    @Override
    public String toString() {
        return super.toString() + "[tag=" + completer.tag + "]";
    }
}
