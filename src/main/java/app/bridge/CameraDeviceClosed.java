package app.bridge;

/** The camera device closed; i is the error that closed it, or null for a normal close. */
public final class CameraDeviceClosed extends CameraDeviceEvent {
    public final z.i_2 i;

    public CameraDeviceClosed(z.i_2 i) {
        this.i = i;
    }
}
