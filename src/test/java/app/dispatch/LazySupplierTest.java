/*
 * Checks that a kind-3 LazySupplier on AppActivity builds a BackCallbackDispatcher even when
 * called from a worker thread. It binds that dispatcher to the activity's OnBackInvokedDispatcher
 * only when a task posted to the main looper runs.
 */
package app.dispatch;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.AppActivity;

/** The back dispatcher asked for off the main thread is bound once the posted binding runs. */
@RunWith(RobolectricTestRunner.class)
public class LazySupplierTest {
    @Test
    public void backDispatcherBuiltOffMainThreadIsBoundOnMainThread() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        BackCallbackDispatcher[] built = new BackCallbackDispatcher[1];
        Thread worker = new Thread(() -> built[0] = (BackCallbackDispatcher) new LazySupplier(activity, 3).produce());
        worker.start();
        worker.join();
        // join makes the worker's write visible here, and the binding has not happened yet because
        // the main looper has not run.
        assertNull(built[0].invokedDispatcher);
        // Draining the main looper runs the posted binding, which stores the activity's own
        // dispatcher.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.getOnBackInvokedDispatcher(), built[0].invokedDispatcher);
    }
}
