package appcompat;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * The window-side state of a support action mode: its bar view and popup, the running fade and
 * whether back presses go to the mode.
 */
public final class CompatDelegate {
    public final Window window;
    public View subDecor;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public viewcompat.ViewAnimation fadeAnimation;
    public actionview.ActionModeBase actionMode;
    public boolean backCallbackEnabled;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /**
     * Back presses finish the action mode while one is shown.
     */
    public void updateBackCallback() {
        backCallbackEnabled = actionMode != null;
    }
}
