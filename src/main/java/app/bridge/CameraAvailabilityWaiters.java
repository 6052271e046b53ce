package app.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Waiters for a camera to become available; each is completed with Unit when it does. */
public final class CameraAvailabilityWaiters {
    public final List<m8.r_2> j = new CopyOnWriteArrayList<>();

    /** Completes and drops every waiter. */
    public void e() {
        for (m8.r_2 waiter : j) {
            waiter.S(kotlin.Unit.INSTANCE);
        }
        j.clear();
    }
}
