/*
 * An immutable pairing of a string key and a value, as bundleOf reads them.
 */
package app.lang;

public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
