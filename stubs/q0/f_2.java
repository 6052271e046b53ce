package q0;

import android.os.Build;
import android.view.Window;

public final class f_2 {
    private f_2() {
    }

    /** Throws IllegalStateException(message) unless the condition holds. */
    public static void i(String message, boolean condition) {
        checks.StateChecks.checkState(message, condition);
    }

    /** Whether the window's decor view fits the system windows (insets). */
    public static void C(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fits);
        } else {
            int flags = window.getDecorView().getSystemUiVisibility();
            int layout = 0x100 | 0x200 | 0x400;
            window.getDecorView().setSystemUiVisibility(fits ? flags & ~layout : flags | layout);
        }
    }
}
