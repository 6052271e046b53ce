package app.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CompletableDeferred;

/** Waiters for a camera to become available; each is completed with Unit when it does. */
public final class CameraAvailabilityWaiters {
    public final List<CompletableDeferred<Object>> j = new CopyOnWriteArrayList<>();

    /** Completes and drops every waiter. */
    public void e() {
        for (CompletableDeferred<Object> waiter : j) {
            waiter.complete(kotlin.Unit.INSTANCE);
        }
        j.clear();
    }
}
