package app.bridge;

/**
 * A camera connection: its state, the error that ended it, and the lock that guards both; the
 * waiters told of each change. Once finished, later events are ignored.
 */
public final class CameraConnection {
    public final Object lock = new Object();
    public z.i_2 error;
    public z.g_2 state;
    public final CameraAvailabilityWaiters waiters = new CameraAvailabilityWaiters();
    private boolean finished;

    public boolean isFinished() {
        return finished;
    }

    public void finish() {
        finished = true;
    }
}
