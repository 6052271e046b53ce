package camerax;

import android.util.Log;

/** Reports a failed check; the caller then returns its fallback. */
public final class Failures {
    private Failures() {
    }

    public static void failArgument(String message) {
        Log.e("Failures", "Illegal argument: " + message);
    }

    public static void failState(String message) {
        Log.e("Failures", "Illegal state: " + message);
    }

    public static void failRead(String message) {
        Log.e("Failures", "Read failed: " + message);
    }
}
