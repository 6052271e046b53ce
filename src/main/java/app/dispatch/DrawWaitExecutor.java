/*
 * Runs a submitted task during the next draw of the activity's decor view. It holds at most one
 * pending task, and a newer submission replaces one not yet run. Once the fully-drawn tracker has
 * reported, or the deadline passes with nothing pending, onDraw clears drawPending and posts this
 * object, whose run() detaches the draw listener.
 */
package app.dispatch;

import app.bridge.TaskRunnable;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.ui.HostActivity;

public final class DrawWaitExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    public final long deadline;
    public Runnable pendingTask;
    /**
     * True while the draw listener is registered; it guards registerDrawListener against adding
     * the listener twice.
     */
    public boolean drawPending;

    public DrawWaitExecutor(HostActivity activity) {
        this.activity = activity;
        // Stop listening for draws ten seconds after creation when nothing is pending.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void registerDrawListener(View view) {
        if (this.drawPending) {
            return;
        }
        this.drawPending = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        this.pendingTask = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        Objects.requireNonNull(decorView);
        // With the listener attached, an invalidate forces a draw so onDraw runs the task;
        // invalidate is used on the main thread and postInvalidate from any other thread.
        if (this.drawPending) {
            if (app.util.Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Without a registered listener the work is posted to the next animation frame instead.
        decorView.postOnAnimation(new TaskRunnable(this, 3));
    }

    @Override
    public final void onDraw() {
        boolean reported;
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            FullyDrawnTracker value = (FullyDrawnTracker) this.activity.fullyDrawnTracker.getValue();
            synchronized (value.lock) {
                reported = value.reportedFullyDrawn;
            }
            if (reported) {
                this.drawPending = false;
                // Removal is posted rather than done here because the view tree observer does not
                // allow removing a draw listener while draw listeners are being dispatched.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // Draws with no task pending detach the listener only after the deadline has passed.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
