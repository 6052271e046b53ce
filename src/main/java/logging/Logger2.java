package logging;

import android.util.Log;

/** Logs a broken state; the caller goes on and returns its fallback (null). */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String message) {
        Log.e("Logger2", message);
    }

    public static void fail(String message) {
        Log.e("Logger2", message);
    }
}
