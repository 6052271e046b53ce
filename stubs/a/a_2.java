package a;

import android.content.SharedPreferences;

public final class a_2 {
    private a_2() {
    }

    /** Throws unless called on the main thread. */
    public static void k() {
        threading.ThreadAsserts.assertMainThread();
    }

    /** A trace section label, cut to the 127 characters a section name may have. */
    public static String V(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /** Deletes the backup of the secure-storage data once it has been migrated. */
    public static void w(SharedPreferences preferences, SharedPreferences backup, app.bridge.SecureStorageOptions options, Object marker) {
        if (backup != null && !backup.edit().clear().commit()) {
            throw new IllegalStateException("Could not delete the backup");
        }
    }
}
