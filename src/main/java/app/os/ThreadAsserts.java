/*
 * Builds an Android Bundle from key-value pairs, picking the put method by each value's runtime
 * type.
 */
package app.os;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.lang.KeyValuePair;

public final class ThreadAsserts {
    private ThreadAsserts() {
    }

    /** A Bundle holding each pair; a value that a Bundle cannot hold is refused. */
    public static Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            Object value = pair.value;
            // A null value is stored as a null String, so the key is still present.
            if (value == null) {
                bundle.putString(pair.key, null);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + pair.key + "\"");
            }
        }
        return bundle;
    }
}
