/*
 * Builds a Bundle of saved state, with kind choosing the source: the activity result registry, the
 * fragment host, a child state manager, or a storage helper. The fragment host case first repeats
 * markCreated until it returns false, then sends ON_STOP and contributes an empty bundle. The
 * helper case first writes every state holder's and provider's current state through putValue,
 * then bundles its stored key-value map.
 */
package app.dispatch;

import app.bridge.StorageMigrationHelper;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.flow.StateHolder;

import app.ui.ChildStateManager;
import app.ui.HostActivity;

public final class StateSaver implements app.state.BundleProvider {
    public final int kind;
    public final Object owner;

    public StateSaver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                BaseComponentActivity componentActivity = (HostActivity) this.owner;
                Bundle bundle = new Bundle();
                ResultRegistry registry = componentActivity.resultRegistry;
                Objects.requireNonNull(registry);
                // Codes and keys come from the same LinkedHashMap, so both lists share its
                // iteration order and index i of each belongs to the same registration.
                LinkedHashMap linkedHashMap = registry.keyToRequestCode;
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                // Pending results are copied into a new Bundle, so entries added to or removed
                // from the registry's bundle later do not change the saved one.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            case 1:
                HostActivity fragmentActivity = (app.main.AppActivity) this.owner;
                // Repeat until no further state change is reported.
                while (HostActivity.markCreated(fragmentActivity.fragmentManager())) {
                }
                // The fragment lifecycle gets ON_STOP only after the loop above has settled.
                fragmentActivity.fragmentLifecycle.handleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                return new Bundle();
            case 2:
                return ((ChildStateManager) this.owner).saveAllState();
            default:
                StorageMigrationHelper helper = (StorageMigrationHelper) this.owner;
                // Each state holder's current value is written under its map key first, then each
                // provider's saved bundle under its key, both before the first map is read.
                for (Map.Entry stateEntry : (Set<Map.Entry>) app.collections.CollectionUtils.copyMap((LinkedHashMap) helper.fourth).entrySet()) {
                    String stateKey = (String) stateEntry.getKey();
                    helper.putValue(((StateHolder) stateEntry.getValue()).currentValue(), stateKey);
                }
                for (Map.Entry providerEntry : (Set<Map.Entry>) app.collections.CollectionUtils.copyMap((LinkedHashMap) helper.second).entrySet()) {
                    String providerKey = (String) providerEntry.getKey();
                    helper.putValue(((app.state.BundleProvider) providerEntry.getValue()).saveState(), providerKey);
                }
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) helper.first;
                app.lang.KeyValuePair[] pairs;
                // An empty map yields a zero-length pair array without building a list, giving a
                // bundle with no entries.
                if (linkedHashMap2.isEmpty()) {
                    pairs = new app.lang.KeyValuePair[0];
                } else {
                    ArrayList list = new ArrayList<>(linkedHashMap2.size());
                    for (Map.Entry valueEntry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        String key = (String) valueEntry.getKey();
                        Object value = valueEntry.getValue();
                        list.add(new app.lang.KeyValuePair(key, value));
                    }
                    pairs = (app.lang.KeyValuePair[]) list.toArray(new app.lang.KeyValuePair[0]);
                }
                // The pairs keep the map's iteration order when passed to bundleOf.
                return app.os.ThreadAsserts.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
