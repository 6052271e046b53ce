package app.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CompletableDeferred;

/** Waiters for a camera to become available; each is completed with Unit when it does. */
public final class CameraAvailabilityWaiters {
    public final List<CompletableDeferred<Object>> waiters = new CopyOnWriteArrayList<>();

    /** Completes and drops every waiter. */
    public void completeAll() {
        for (CompletableDeferred<Object> waiter : waiters) {
            waiter.complete(kotlin.Unit.INSTANCE);
        }
        waiters.clear();
    }
}
