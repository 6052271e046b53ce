package app.dispatch;

import java.util.concurrent.Executor;

import app.functions.Producer;

/**
 * Reports the activity fully drawn once: reportOnNextDraw hands the report to the executor, and
 * fullyDrawnReported records that it happened, after which nothing is reported again.
 */
public final class FullyDrawnTracker {
    public final Executor executor;
    public final Producer reportFullyDrawn;
    public final Object lock = new Object();
    public boolean reportedFullyDrawn;

    public FullyDrawnTracker(Executor executor, Producer reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void reportOnNextDraw() {
        executor.execute(() -> {
            synchronized (lock) {
                if (reportedFullyDrawn) {
                    return;
                }
            }
            reportFullyDrawn.produce();
        });
    }

    public void fullyDrawnReported() {
        synchronized (lock) {
            reportedFullyDrawn = true;
        }
    }
}
