/*
 * Exercises the shared preferences channel against the activity's FlutterSharedPreferences file
 * and checks the version filter directly. Each test starts from a newly built activity.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import app.main.AppActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.StateValue;
import state.StateValueInt;

/** Preferences remove a key (kind 7), version filter (kind 5), remove keys and clear (kind 8). */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final SharedPreferences prefs = activity.getSharedPreferences("FlutterSharedPreferences", 0);

    /**
     * An error reply is turned into its message string, so a test can compare a failure the same
     * way as a normal reply.
     */
    private Object call(String method, Object args) throws Exception {
        try {
            return app.main.Start.call(activity, "plugins.flutter.io/shared_preferences", method, args);
        } catch (codecerrors.CodecException e) {
            return e.getMessage();
        }
    }

    @Test
    public void removeKeyCommitsRemoval() throws Exception {
        prefs.edit().putString("a", "1").putString("b", "2").commit();
        assertEquals(true, call("remove", Map.of("key", "a")));
        assertEquals(Map.of("b", "2"), prefs.getAll());
    }

    @Test
    public void versionFilterAcceptsDataNotNewerThanTheGivenVersion() {
        TaskSuspendLambda filter = new TaskSuspendLambda(new StateValueInt(5), null, 5);
        // Worked values: with version 5, the filter accepts data at 5 and rejects both 6 and a
        // plain StateValue.
        assertEquals(true, filter.invoke(new StateValueInt(5), null));
        assertEquals(false, filter.invoke(new StateValueInt(6), null));
        assertEquals(false, filter.invoke(new StateValue(), null));
    }

    @Test
    public void removeKeysOrClear() throws Exception {
        prefs.edit().putInt("a", 1).putInt("b", 2).putInt("c", 3).commit();
        // Only the listed keys are removed, and the absent key is ignored.
        assertEquals(true, call("clear", Map.of("allowList", List.of("a", "missing"))));
        assertEquals(Map.of("b", 2, "c", 3), prefs.getAll());

        // A null in the list fails with a NullPointerException, and the next check shows b still
        // present even though it was listed, so nothing is removed.
        assertTrue(((String) call("clear", Map.of("allowList", Arrays.asList("b", null)))).startsWith("java.lang.NullPointerException"));
        assertEquals(Map.of("b", 2, "c", 3), prefs.getAll());

        // Null arguments clear every key.
        assertEquals(true, call("clear", null));
        assertTrue(prefs.getAll().isEmpty());
    }
}
