package app.bridge;

/** State of a camera controller ({@link CameraDeviceController}); null until it starts. */
public enum CameraDeviceControllerState {
    STARTED,
    CLOSING,
    CLOSED
}
