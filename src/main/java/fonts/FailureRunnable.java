/*
 * Bundles a font callback with a failure reason, so running it on any executor reports the
 * failure.
 */
package fonts;

public final class FailureRunnable implements Runnable {
    private final fontcallbacks.FontCallback callback;
    private final int reason;

    public FailureRunnable(fontcallbacks.FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
