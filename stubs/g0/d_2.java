package g0;

import android.util.Log;

/** Logging and comparing helpers. */
public final class d_2 {
    private d_2() {
    }

    /** Compares two strings, a null one first. */
    public static int c(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    public static void f(String tag, String message) {
        Log.d(tag, message);
    }

    public static void E(String tag, String message) {
        Log.w(tag, message);
    }
}
