package app.bridge;

/**
 * A camera controller: q is the open camera device, u its state, both guarded by k; work that
 * follows an open runs on i.
 */
public final class y2_2 {
    public final Object k = new Object();
    public t2_2 u;
    public Object q;
    public final kotlinx.coroutines.CoroutineScope i;

    public y2_2(kotlinx.coroutines.CoroutineScope i) {
        this.i = i;
    }

    /** The device is going away: drops it, and later opens are ignored. */
    public void o() {
        synchronized (k) {
            q = null;
            u = t2_2.CLOSED;
        }
    }
}
