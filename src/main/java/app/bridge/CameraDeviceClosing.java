package app.bridge;

/** The camera device is closing. */
public final class CameraDeviceClosing extends CameraDeviceEvent {
}
