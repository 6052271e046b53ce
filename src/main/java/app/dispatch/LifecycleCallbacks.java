/*
 * One lifecycle observer whose kind picks the reaction. On stop it cancels pending input events on
 * the activity's window; on destroy it clears activity-held state and the draw executor's hooks;
 * otherwise it tracks whether its target is between start and stop. Every case ignores events
 * other than the ones it checks.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import app.ui.HostActivity;

public final class LifecycleCallbacks implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                HostActivity stoppedActivity = (HostActivity) this.target;
                if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    Window window = stoppedActivity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating a decor view, so nothing
                        // is built just to cancel input.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HostActivity destroyedActivity = (HostActivity) this.target;
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    // The available context is cleared on every destroy, including ones caused by
                    // configuration changes.
                    destroyedActivity.contextHelper.availableContext = null;
                    // View models are kept across configuration changes and cleared only when the
                    // destroy is final.
                    if (!destroyedActivity.isChangingConfigurations()) {
                        destroyedActivity.viewModelStore().clear();
                    }
                    DrawWaitExecutor drawWaitExecutor = destroyedActivity.drawExecutor;
                    Activity activity = drawWaitExecutor.activity;
                    // Both the posted listener-removal task and the draw listener itself are
                    // removed, so neither outlives the activity.
                    activity.getWindow().getDecorView().removeCallbacks(drawWaitExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawWaitExecutor);
                    return;
                }
                return;
            default:
                app.tracking.StartedTracker tracker = (app.tracking.StartedTracker) this.target;
                if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                    tracker.started = true;
                    return;
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    // Only ON_START sets the flag and only ON_STOP clears it; the value holds
                    // through every other event.
                    tracker.started = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
