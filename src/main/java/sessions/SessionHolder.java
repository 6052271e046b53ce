package sessions;

import android.hardware.camera2.CameraCaptureSession;

/** A capture session's callback, told when a sequence is aborted. */
public final class SessionHolder {
    public CameraCaptureSession.CaptureCallback callback;
}
