/*
 * Exposes the insertion-ordered backing entries as sets; keySet returns the backing map's own key
 * view, and entrySet wraps the backing entry set.
 */
package collection;

import java.util.Map;
import java.util.Set;

public class CompactHashMap extends CompactMap {
    public CompactHashMap(int capacity) {
        super(capacity);
    }

    public Set<Map.Entry> entrySet() {
        return new androidx.datastore.preferences.protobuf.y0_2((Set) entries.entrySet());
    }

    public Set<Object> keySet() {
        return entries.keySet();
    }
}
