/*
 * Sends a message to the Android debug log under a fixed tag.
 */
package common;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String message) {
        Log.d("LogHelper", message);
    }
}
