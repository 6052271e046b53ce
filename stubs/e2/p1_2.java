package e2;

import android.view.Window;
import android.view.WindowInsetsController;

/** Bar appearance through the window's insets controller (API 30+). */
public class p1_2 extends camera.util.SystemBarAppearance {
    private final Window window;

    public p1_2(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void set(int appearance, boolean on) {
        window.getInsetsController().setSystemBarsAppearance(on ? appearance : 0, appearance);
    }
}
