package app.bridge;

/**
 * A camera controller: q is the open camera device, u its state, both guarded by k; work that
 * follows an open runs on i.
 */
public final class CameraDeviceController {
    public final Object k = new Object();
    public CameraDeviceControllerState u;
    public Object q;
    public final kotlinx.coroutines.CoroutineScope i;

    public CameraDeviceController(kotlinx.coroutines.CoroutineScope i) {
        this.i = i;
    }

    /** The device is going away: drops it, and later opens are ignored. */
    public void o() {
        synchronized (k) {
            q = null;
            u = CameraDeviceControllerState.CLOSED;
        }
    }
}
