package appcompat;

import android.view.View;

/**
 * Kind 2 ends an action mode's fade-out: the bar is hidden, the popup dismissed and the
 * animation forgotten.
 */
public final class ActionModeListener {
    private final app.bridge.ChannelHandler handler;

    public ActionModeListener(app.bridge.ChannelHandler handler, int kind) {
        this.handler = handler;
    }

    public void onAnimationEnd(View view) {
        CompatDelegate delegate = (CompatDelegate) handler.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        if (delegate.fadeAnimation != null) {
            delegate.fadeAnimation.setListener(null);
        }
        delegate.fadeAnimation = null;
    }
}
