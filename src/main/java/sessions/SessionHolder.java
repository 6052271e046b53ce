package sessions;

import android.hardware.camera2.CameraCaptureSession;

/** A capture session's callback, told when a sequence is aborted. */
public final class SessionHolder {
    public final CameraCaptureSession.CaptureCallback callback;

    public SessionHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
