/*
 * Forwards error and warning messages, with their tag, to Android's Log.
 */
package app.core;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
