package app.bridge;

/**
 * A camera connection: s is its state and u the error that ended it, guarded by q; f holds the
 * waiters told of each change. Once finished (e()), later events are ignored.
 */
public final class CameraConnection {
    public final Object q = new Object();
    public z.i_2 u;
    public z.g_2 s;
    public final CameraAvailabilityWaiters f = new CameraAvailabilityWaiters();
    private boolean finished;

    public boolean e() {
        return finished;
    }

    public void g() {
        finished = true;
    }
}
