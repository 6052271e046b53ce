package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** Editable preferences: entries is filled from the stored snapshot on first use. */
public final class Store {
    public final Map<Entry, Object> entries = new LinkedHashMap<>();
    private final Map<Entry, Object> snapshot;
    private boolean loaded;

    public Store(Map<Entry, Object> snapshot) {
        this.snapshot = snapshot;
    }

    public void ensureLoaded() {
        if (!loaded) {
            entries.putAll(snapshot);
            loaded = true;
        }
    }
}
