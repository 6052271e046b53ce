package app.coroutines;

import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    private Scopes() {
    }

    /** Cancels the scope's job, and with it every coroutine launched in the scope. */
    public static void cancel(TaskScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
