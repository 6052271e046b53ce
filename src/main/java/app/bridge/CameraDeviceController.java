package app.bridge;

/**
 * A camera controller: the open camera device and its state, both guarded by its lock, and the
 * scope that work following an open runs on.
 */
public final class CameraDeviceController {
    public final Object lock = new Object();
    public CameraDeviceControllerState state;
    public Object device;
    public final kotlinx.coroutines.CoroutineScope scope;

    public CameraDeviceController(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** The device is going away: drops it, and later opens are ignored. */
    public void markClosed() {
        synchronized (lock) {
            device = null;
            state = CameraDeviceControllerState.CLOSED;
        }
    }
}
