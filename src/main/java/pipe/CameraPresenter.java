package pipe;

import android.hardware.camera2.CameraManager;

import java.util.List;

/** The cameras present on the device, as last read from cameraManager, or the error of that read. */
public final class CameraPresenter {
    public final CameraManager cameraManager;
    public volatile List cameras;
    public volatile Exception error;

    public CameraPresenter(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void publish(List cameras, Exception error) {
        this.cameras = cameras;
        this.error = error;
    }
}
