/*
 * Logs a warning under the fixed tag "Diagnostics".
 */
package storage;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }
}
