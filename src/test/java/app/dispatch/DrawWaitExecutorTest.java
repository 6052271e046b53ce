/*
 * Tests the DrawWaitExecutor behind HostActivity's fully-drawn tracker by dispatching draw passes
 * on the decor view's ViewTreeObserver by hand. A task given to execute runs on the next draw, and
 * the executor keeps listening, shown by drawPending. Once the tracker reports fully drawn, the
 * listening stops and later tasks run through the main looper instead. With no task queued,
 * listening also ends on the first draw after a deadline.
 */
package app.dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.HostActivity;

/** The draw-wait executor behind the activity's fully-drawn tracker. */
@RunWith(RobolectricTestRunner.class)
public class DrawWaitExecutorTest {
    private static HostActivity launchWithContent() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // A plain View is set as content before the tests dispatch any draws.
        activity.setContentView(new View(activity));
        return activity;
    }

    private static ViewTreeObserver observer(HostActivity activity) {
        return activity.getWindow().getDecorView().getViewTreeObserver();
    }

    @Test
    public void taskRunsOnNextDrawAndListeningStopsOnceFullyDrawn() {
        HostActivity activity = launchWithContent();
        DrawWaitExecutor executor = activity.drawExecutor;
        boolean[] ran = new boolean[3];
        executor.execute(() -> ran[0] = true);
        // execute does not run the task right away; it waits for a draw pass.
        assertFalse(ran[0]);
        observer(activity).dispatchOnDraw();
        assertTrue(ran[0]);
        assertTrue(executor.drawPending);

        FullyDrawnTracker tracker = (FullyDrawnTracker) activity.fullyDrawnTracker.getValue();
        tracker.reportOnNextDraw();
        // reportOnNextDraw puts off the report, so nothing is reported until the following draw
        // pass.
        assertFalse(shadowOf(activity).getReportFullyDrawn());
        observer(activity).dispatchOnDraw();
        assertTrue(shadowOf(activity).getReportFullyDrawn());
        assertTrue(tracker.reportedFullyDrawn);
        // Reporting fully drawn also clears drawPending, so the executor stops listening for
        // draws.
        assertFalse(executor.drawPending);
        // idle runs any main-thread work that the report queued before the next step begins.
        shadowOf(Looper.getMainLooper()).idle();

        executor.execute(() -> ran[1] = true);
        observer(activity).dispatchOnDraw();
        // Once listening has stopped, a draw no longer runs the task; it waits on the main looper
        // and runs after 100 ms of looper time.
        assertFalse(ran[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ran[1]);
    }

    @Test
    public void listeningWithoutTaskStopsAfterDeadline() {
        HostActivity activity = launchWithContent();
        DrawWaitExecutor executor = activity.drawExecutor;
        observer(activity).dispatchOnDraw();
        assertTrue(executor.drawPending);
        // Eleven seconds of looper time passes the deadline, and the next draw sees this and stops
        // listening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        observer(activity).dispatchOnDraw();
        assertFalse(executor.drawPending);
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] ran = new boolean[1];
        // Setting pendingTask directly after listening has stopped shows that a draw no longer
        // reaches the executor at all.
        executor.pendingTask = () -> ran[0] = true;
        observer(activity).dispatchOnDraw();
        assertFalse(ran[0]);
    }
}
