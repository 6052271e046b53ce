package storagemodel;

import android.content.SharedPreferences;

/**
 * The preferences file the stored entries are read from.
 */
public final class StoredData {
    public final SharedPreferences preferences;

    public StoredData(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
