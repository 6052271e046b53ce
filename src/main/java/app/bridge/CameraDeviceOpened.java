package app.bridge;

/** The camera device opened; a is the opened device. */
public final class CameraDeviceOpened extends CameraDeviceEvent {
    public final Object a;

    public CameraDeviceOpened(Object a) {
        this.a = a;
    }
}
