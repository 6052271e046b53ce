package app.bridge;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.Entry;
import cache.Store;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import prefs.PrefsHolder;
import state.StateValue;
import state.StateValueInt;

/** J29: preferences remove a key (kind 7), version filter (kind 5), remove keys and clear (kind 8). */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;

    @Test
    public void removeKeyCommitsRemoval() {
        PrefsHolder holder = new PrefsHolder(RuntimeEnvironment.getApplication(), "FlutterSharedPreferences");
        SharedPreferences prefs = holder.prefs();
        prefs.edit().putString("a", "1").putString("b", "2").commit();
        assertEquals(true, new TaskSuspendLambda(holder, "a", null, 7).invoke(scope, null));
        assertEquals(Map.of("b", "2"), prefs.getAll());
    }

    @Test
    public void versionFilterAcceptsDataNotNewerThanTheGivenVersion() {
        TaskSuspendLambda filter = new TaskSuspendLambda(new StateValueInt(5), null, 5);
        assertEquals(true, filter.invoke(new StateValueInt(5), null));
        assertEquals(false, filter.invoke(new StateValueInt(6), null));
        assertEquals(false, filter.invoke(new StateValue(), null));
    }

    @Test
    public void removeKeysOrClear() {
        Map<Entry, Object> snapshot = new HashMap<>(Map.of(new Entry("a"), 1, new Entry("b"), 2, new Entry("c"), 3));
        Store store = new Store(snapshot);
        new TaskSuspendLambda(List.of("a", "missing"), null, 8).invoke(store, null);
        assertEquals(Map.of(new Entry("b"), 2, new Entry("c"), 3), store.entries);

        try {
            new TaskSuspendLambda(Arrays.asList("b", null), null, 8).invoke(store, null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals(Map.of(new Entry("c"), 3), store.entries);
        }

        Store fresh = new Store(snapshot);
        new TaskSuspendLambda(null, null, 8).invoke(fresh, null);
        assertTrue(fresh.entries.isEmpty());
        assertEquals(3, snapshot.size());
    }
}
