/*
 * Waits for the owning lifecycle to reach ON_CREATE, then hands the activity's platform
 * back-invoked dispatcher to the shared back callback dispatcher so callbacks can be attached to
 * the window. Every other lifecycle event is ignored, and a null dispatcher throws
 * NullPointerException.
 */
package app.dispatch;

import android.window.OnBackInvokedDispatcher;
import java.util.Objects;

public final class BackDispatcherBinder implements androidx.lifecycle.LifecycleEventObserver {
    public final BackCallbackDispatcher callback;
    public final BaseComponentActivity activity;

    public BackDispatcherBinder(BackCallbackDispatcher callback, BaseComponentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            Objects.requireNonNull(onBackInvokedDispatcher);
            this.callback.setInvokedDispatcher(onBackInvokedDispatcher);
        }
    }
}
