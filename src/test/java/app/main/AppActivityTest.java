/*
 * Drives AppActivity through its Robolectric lifecycle to check what the activity sets up and
 * tears down. Launch must reach RESUMED, bind the back dispatcher, register the engine's channel
 * handlers, report fully drawn, and build a saved-state view-model factory from the intent extras.
 * Further tests cover back press finishing the activity, menu providers, saving and restoring
 * registry, fragment and keyed state in one Bundle, stop cancelling pending input, and destroy
 * keeping view models only across recreation. Most checks read the fields of the activity and its
 * helpers directly.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateViewModelFactory;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dispatch.BackCallbackDispatcher;
import app.dispatch.FullyDrawnTracker;
import app.state.BundleProvider;
import app.ui.HostActivity;

/** Start, back, options menu, saved state, stop and destroy hooks of the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static ActivityController<AppActivity> launch() {
        // setup runs create, start, post-create, resume and visible, so every test begins with a
        // resumed activity.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void launchResumesBindsBackRegistersChannelsAndReportsFullyDrawn() {
        AppActivity activity = launch().get();

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertTrue(activity.startedTracker.started);
        // contextHelper holds the activity as its available context while it is alive, and destroy
        // clears it, as the last test checks.
        assertSame(activity, activity.contextHelper.availableContext);
        BackCallbackDispatcher back = (BackCallbackDispatcher) activity.backDispatcher.getValue();
        assertNotNull(back.invokedDispatcher);
        // By the end of setup, the back dispatcher is bound to the activity's own
        // OnBackInvokedDispatcher.
        assertSame(activity.getOnBackInvokedDispatcher(), back.invokedDispatcher);
        // containsAll checks only a sample of handler names, so extra registered channels do not
        // fail the test.
        assertTrue(activity.engine.handlers.keySet().containsAll(Arrays.asList(
                "flutter/platform", "flutter/textinput", "flutter/localization", "flutter/processtext", "flutter/keyboard",
                "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId",
                "dev.flutter.pigeon.camera_android_camerax.LiveData.observe",
                "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_defaultConstructor",
                "dev.flutter.pigeon.camera_android_camerax.VideoCapture.withOutput",
                "dev.flutter.pigeon.camera_android_camerax.ImageCapture.takePicture")));
        assertTrue(((FullyDrawnTracker) activity.fullyDrawnTracker.getValue()).reportedFullyDrawn);
        assertTrue(shadowOf(activity).getReportFullyDrawn());
        // The factory is built from the application, with the activity as owner and the intent
        // extras as default arguments.
        SavedStateViewModelFactory factory = (SavedStateViewModelFactory) activity.viewModelFactory.getValue();
        assertSame(activity.getApplication(), factory.application);
        assertSame(activity, factory.owner);
        // A second launch with a user extra shows that the extras become the factory's default
        // arguments.
        AppActivity launched = Robolectric.buildActivity(AppActivity.class, new Intent().putExtra("user", "ada")).setup().get();
        assertEquals("ada", ((SavedStateViewModelFactory) launched.viewModelFactory.getValue()).defaultArgs.getString("user"));
    }

    @Test
    public void backPressWithoutCallbackFinishesActivity() {
        AppActivity activity = launch().get();
        // No back callback is registered, so onBackPressed ends by finishing the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addingMenuProviderRefreshesOptionsMenu() {
        AppActivity activity = launch().get();
        // Item 7 is missing until a provider adds it, and the menu shows it only after the main
        // looper is drained.
        assertNull(shadowOf(activity).getOptionsMenu().findItem(7));
        activity.addMenuProvider(menu -> menu.add(0, 7, 0, "Seven"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Seven", shadowOf(activity).getOptionsMenu().findItem(7).getTitle().toString());
    }

    @Test
    public void saveWritesEachProviderUnderItsKeyAndRestoresKeyedState() {
        ActivityController<AppActivity> controller = launch();
        AppActivity activity = controller.get();
        // The result registry is filled by hand with two keys and their request codes, one
        // launched key and one pending result.
        activity.resultRegistry.keyToRequestCode.put("pick", 11);
        activity.resultRegistry.keyToRequestCode.put("share", 12);
        activity.resultRegistry.launchedKeys.add("share");
        activity.resultRegistry.pendingResults.putString("pick", "done");
        LifecycleRegistry list = new LifecycleRegistry(activity);
        list.setCurrentState(Lifecycle.State.RESUMED);
        LifecycleRegistry detail = new LifecycleRegistry(activity);
        detail.setCurrentState(Lifecycle.State.CREATED);
        activity.fragmentManager().children.put("list", list);
        activity.fragmentManager().children.put("detail", detail);
        p8.o0_2<Object> counter = new p8.o0_2<>(1);
        counter.h(5);
        ((Map<Object, Object>) activity.savedState.first).put("name", "ada");
        ((Map<Object, Object>) activity.savedState.fourth).put("count", counter);
        // A BundleProvider in the second map adds a nested Bundle, saved under its own key.
        Bundle child = new Bundle();
        child.putInt("x", 9);
        ((Map<Object, Object>) activity.savedState.second).put("child", (BundleProvider) () -> child);

        Bundle out = new Bundle();
        controller.saveInstanceState(out);
        // A result added after saving must not appear in the saved Bundle, so the save copies the
        // pending results rather than sharing the live Bundle.
        activity.resultRegistry.pendingResults.putString("share", "later");

        Bundle results = out.getBundle("app.ui.activity-result");
        // Request codes and keys are saved as lists in matching order, pairing pick with 11 and
        // share with 12.
        assertEquals(Arrays.asList(11, 12), results.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS"));
        assertEquals(Arrays.asList("pick", "share"), results.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"));
        assertEquals(Arrays.asList("share"), results.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        Bundle pending = results.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        assertEquals("done", pending.getString("pick"));
        assertFalse(pending.containsKey("share"));
        // Saving moves the resumed child down to CREATED, together with the fragment lifecycle,
        // and records each child's state by name.
        assertEquals(Lifecycle.State.CREATED, list.getCurrentState());
        assertEquals(Lifecycle.State.CREATED, activity.fragmentLifecycle.getCurrentState());
        Bundle fragments = out.getBundle("app.ui.fragments");
        assertEquals("CREATED", fragments.getString("list"));
        assertEquals("CREATED", fragments.getString("detail"));
        // Keyed state from the first, second and fourth maps is stored together under
        // HostActivity.KEY_SAVED_STATE.
        Bundle keyed = out.getBundle(HostActivity.KEY_SAVED_STATE);
        assertEquals("ada", keyed.getString("name"));
        assertEquals(5, keyed.getInt("count"));
        assertEquals(9, keyed.getBundle("child").getInt("x"));

        // Restoring with setup(out) puts the plain value, the counter's value and the child Bundle
        // back into the first map.
        AppActivity restored = Robolectric.buildActivity(AppActivity.class).setup(out).get();
        Map<?, ?> values = (Map<?, ?>) restored.savedState.first;
        assertEquals("ada", values.get("name"));
        assertEquals(5, values.get("count"));
        assertEquals(9, ((Bundle) values.get("child")).getInt("x"));
    }

    @Test
    public void stopCancelsPendingInputAndClearsStarted() {
        ActivityController<AppActivity> controller = launch();
        AppActivity activity = controller.get();
        // cancelled records whether onCancelPendingInputEvents reached the content view: pause
        // alone must not trigger it, stop must, and stop also clears startedTracker.started.
        boolean[] cancelled = new boolean[1];
        activity.setContentView(new View(activity) {
            @Override
            public void onCancelPendingInputEvents() {
                super.onCancelPendingInputEvents();
                cancelled[0] = true;
            }
        });
        controller.pause();
        assertFalse(cancelled[0]);
        assertTrue(activity.startedTracker.started);
        controller.stop();
        assertTrue(cancelled[0]);
        assertFalse(activity.startedTracker.started);
    }

    @Test
    public void destroyClearsViewModelsUnlessChangingConfiguration() {
        ActivityController<AppActivity> recreated = launch();
        AppActivity kept = recreated.get();
        kept.viewModelStore().put("vm", "model");
        // recreate acts as a configuration change: the old instance is destroyed, but its
        // view-model entries carry over into the new one.
        recreated.recreate();
        assertEquals(Lifecycle.State.DESTROYED, kept.getLifecycle().getCurrentState());
        assertEquals("model", recreated.get().viewModelStore().get("vm"));
        assertNull(kept.contextHelper.availableContext);

        ActivityController<AppActivity> finished = launch();
        AppActivity cleared = finished.get();
        cleared.viewModelStore().put("vm", "model");
        cleared.setContentView(new View(cleared));
        // The observer is taken before teardown so that a draw can still be dispatched on it
        // afterwards.
        ViewTreeObserver observer = cleared.getWindow().getDecorView().getViewTreeObserver();
        boolean[] drawn = new boolean[1];
        cleared.drawExecutor.execute(() -> drawn[0] = true);
        // After a full teardown the queued draw task never runs, and the view-model store is
        // cleared because the activity is not changing configuration.
        finished.pause().stop().destroy();
        observer.dispatchOnDraw();
        assertFalse(drawn[0]);
        assertTrue(cleared.viewModelStore().isEmpty());
        assertNull(cleared.contextHelper.availableContext);
    }
}
