package app.bridge;

import kotlinx.coroutines.Deferred;

/** completion completes when the lifecycle it follows has ended. */
public final class LifecycleController {
    public final Deferred<?> completion;

    public LifecycleController(Deferred<?> completion) {
        this.completion = completion;
    }
}
