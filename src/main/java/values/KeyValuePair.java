package values;

import tuples.ValuePair;

/** A key and its value. */
public final class KeyValuePair extends ValuePair {
    public KeyValuePair(Object key, Object value) {
        super(key, value);
    }
}
