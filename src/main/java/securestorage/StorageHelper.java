package securestorage;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the secure-storage preferences. With resetOnError, a failed read clears the stored
 * entries once so the next read can succeed.
 */
public final class StorageHelper {
    private final SharedPreferences preferences;
    private final boolean resetOnError;
    private boolean reset;

    public StorageHelper(SharedPreferences preferences, boolean resetOnError) {
        this.preferences = preferences;
        this.resetOnError = resetOnError;
    }

    /**
     * Loads the stored entries and hands them to the readAll result callback.
     */
    public void readAll(StorageCallback callback) {
        new app.bridge.ChannelHandler(26, callback, this).onSuccess(new storagemodel.StoredData(preferences));
    }

    /**
     * Every stored value must be a string; the entries are read afresh on each call.
     */
    public static Object readAllValues(StorageHelper helper, storagemodel.StoredData data) throws Exception {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : data.preferences.getAll().entrySet()) {
            if (!(entry.getValue() instanceof String)) {
                throw new IllegalStateException("Stored value of " + entry.getKey() + " is not a string");
            }
            values.put(entry.getKey(), (String) entry.getValue());
        }
        return values;
    }

    public static boolean recoverFromError(StorageHelper helper, String operation, Object key, Exception e) {
        if (!helper.resetOnError || helper.reset) {
            return false;
        }
        helper.reset = true;
        helper.preferences.edit().clear().commit();
        return true;
    }
}
