package app.ui;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/** The lifecycles of the activity's child components, by tag; saving records each one's state. */
public final class ChildStateManager {
    public final LinkedHashMap<String, LifecycleRegistry> children = new LinkedHashMap<>();

    public Bundle saveAllState() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, LifecycleRegistry> child : children.entrySet()) {
            bundle.putString(child.getKey(), child.getValue().getCurrentState().name());
        }
        return bundle;
    }
}
