package app.bridge;

/** The camera device closed, carrying the error that closed it, or null for a normal close. */
public final class CameraDeviceClosed extends CameraDeviceEvent {
    public final z.i_2 error;

    public CameraDeviceClosed(z.i_2 error) {
        this.error = error;
    }
}
