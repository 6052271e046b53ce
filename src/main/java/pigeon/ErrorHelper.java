package pigeon;

import android.util.Log;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Logs an unexpected value; the caller goes on with its fallback. */
    public static void report(String message) {
        Log.e("ErrorHelper", message);
    }
}
