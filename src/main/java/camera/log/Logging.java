/*
 * Adapts Log.isLoggable to level-first argument order.
 */
package camera.log;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
