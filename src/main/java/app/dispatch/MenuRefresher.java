/*
 * Runnable that either invalidates the activity's options menu (kind 0) or runs the activity's
 * back fallback (any other kind).
 */
package app.dispatch;

import app.ui.HostActivity;

public final class MenuRefresher implements Runnable {
    public final int kind;
    public final HostActivity activity;

    public MenuRefresher(HostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.invalidateOptionsMenu();
                return;
            default:
                BaseComponentActivity.runBackFallback(this.activity);
                return;
        }
    }
}
