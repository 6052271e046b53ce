package app.bridge;

/** A camera device state event: opened ({@link CameraDeviceOpened}), closing ({@link CameraDeviceClosing}) or closed ({@link CameraDeviceClosed}). */
public abstract class CameraDeviceEvent {
}
