/*
 * Static wrappers over android.util.Log at debug, info, warn and error levels, passing tag and
 * message through unchanged; warn also logs the Throwable.
 */
package shared;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable thrown) {
        Log.w(tag, message, thrown);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
