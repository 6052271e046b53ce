package d1;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import java.util.List;

import app.runtime.WindowStateController;

/** Kind 28: the flutter/platform message handler, applying SystemChrome calls to the window. */
public final class a1_2 {
    private static final int HIDE_BARS = 1280 | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

    private final WindowStateController controller;

    public a1_2(WindowStateController controller, int kind) {
        this.controller = controller;
    }

    public void setPreferredOrientations(int orientation) {
        ((Activity) controller.holder).setRequestedOrientation(orientation);
    }

    /** Shows only the listed overlays; the others stay hidden until swiped in. */
    public void showSystemOverlays(List overlays) {
        int flags = HIDE_BARS | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        for (Object overlay : overlays) {
            if (overlay == channels.UiOverlay.TOP_OVERLAYS) {
                flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
            } else if (overlay == channels.UiOverlay.BOTTOM_OVERLAYS) {
                flags &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
        }
        apply(flags, false);
    }

    /** Modes 1 lean back, 2 immersive, 3 immersive sticky, 4 edge to edge (API 29+). */
    public void showSystemUiMode(int mode) {
        switch (mode) {
            case 1:
                apply(HIDE_BARS, false);
                break;
            case 2:
                apply(HIDE_BARS | View.SYSTEM_UI_FLAG_IMMERSIVE, false);
                break;
            case 3:
                apply(HIDE_BARS | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, false);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    apply(0, true);
                }
                break;
        }
    }

    public void setSystemUiOverlayStyle(a7.f_2 style) {
        controller.applySystemBarStyle(style);
    }

    public void restoreSystemUiOverlays() {
        controller.reapplyWindowStyle();
    }

    private void apply(int flags, boolean edgeToEdge) {
        controller.version = flags;
        controller.active = edgeToEdge;
        controller.reapplyWindowStyle();
    }
}
