package collection;

import java.util.LinkedHashMap;

/**
 * A small map keeping its entries in insertion order; size mirrors the entry count.
 */
public class CompactMap {
    final LinkedHashMap<Object, Object> entries;
    public int size;

    public CompactMap(int capacity) {
        entries = new LinkedHashMap<>(capacity);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(Object key, Object value) {
        Object previous = entries.put(key, value);
        size = entries.size();
        return previous;
    }

    /**
     * The backing map grows on demand, so there is nothing to reserve.
     */
    public void ensureCapacity(int capacity) {
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
