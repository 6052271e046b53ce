/*
 * Static wrappers that forward straight to android.util.Log.
 */
package camerax;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    /**
     * Takes level before tag, the reverse of Log.isLoggable's order.
     */
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
