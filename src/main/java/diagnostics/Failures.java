package diagnostics;

import android.util.Log;

public final class Failures {
    private Failures() {
    }

    /** Logs an unexpected value; the caller goes on with its fallback. */
    public static void report(String value, String prefix) {
        Log.e("Failures", prefix + value);
    }
}
