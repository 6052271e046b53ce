package app.bridge;

/** The camera device opened, carrying the opened device. */
public final class CameraDeviceOpened extends CameraDeviceEvent {
    public final Object device;

    public CameraDeviceOpened(Object device) {
        this.device = device;
    }
}
