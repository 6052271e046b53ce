package q0;

import android.os.Build;
import android.view.View;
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
            int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(fits ? flags & ~layout : flags | layout);
        }
    }
}
