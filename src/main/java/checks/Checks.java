package checks;

import android.util.Log;

public final class Checks {
    private Checks() {
    }

    /** Reports a missing required value; the caller returns null in its place. */
    public static void fail(String message) {
        Log.e("Checks", message);
    }
}
