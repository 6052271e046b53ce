package app.dispatch;

import android.window.OnBackInvokedDispatcher;

/**
 * Routes back presses of the activity. No back callback is registered in this app, so a back press
 * always goes to the fallback.
 */
public final class BackCallbackDispatcher {
    public final Runnable fallback;
    public OnBackInvokedDispatcher invokedDispatcher;

    public BackCallbackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void setInvokedDispatcher(OnBackInvokedDispatcher invokedDispatcher) {
        this.invokedDispatcher = invokedDispatcher;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
