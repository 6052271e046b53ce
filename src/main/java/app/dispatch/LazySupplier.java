/*
 * Builds one object for the activity on demand, with kind choosing what: a fully-drawn report, the
 * fully-drawn tracker, the saved-state view model factory, or the back callback dispatcher.
 */
package app.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import app.functions.Producer;
import app.ui.HostActivity;

import kotlin.Unit;

public final class LazySupplier implements Producer {
    public final int kind;
    public final HostActivity activity;

    public LazySupplier(HostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The tracker reports through a kind-0 supplier, so reporting ends in the
                // activity's reportFullyDrawn.
                return new FullyDrawnTracker(this.activity.drawExecutor, new LazySupplier(this.activity, 0));
            case 2:
                HostActivity factoryOwner = this.activity;
                // Intent extras become the factory's default arguments; with no intent they are
                // null.
                return new SavedStateViewModelFactory(factoryOwner.getApplication(), factoryOwner, factoryOwner.getIntent() != null ? factoryOwner.getIntent().getExtras() : null);
            default:
                HostActivity backOwner = this.activity;
                // The dispatcher's fallback is a MenuRefresher of kind 1, which runs the
                // activity's back fallback.
                BackCallbackDispatcher backDispatcher = new BackCallbackDispatcher(new MenuRefresher(backOwner, 1));
                // Only from Tiramisu does the activity expose an OnBackInvokedDispatcher, so older
                // versions get the dispatcher without a binder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The observer has to be registered on the main thread.
                    if (!app.util.Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new DispatchTask(0, backOwner, backDispatcher));
                    } else {
                        backOwner.lifecycleRegistry.addObserver(new BackDispatcherBinder(backDispatcher, backOwner));
                    }
                }
                return backDispatcher;
        }
    }
}
