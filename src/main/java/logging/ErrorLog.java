package logging;

import android.util.Log;

/** Logs a broken state; the caller goes on and returns its fallback (null). */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String message) {
        Log.e("ErrorLog", message);
    }

    public static void fail(String message) {
        Log.e("ErrorLog", message);
    }
}
