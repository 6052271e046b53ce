package app.bridge;

import kotlinx.coroutines.CompletableJob;

/** Completes callback once the camera of stateHolder is open. */
public final class CameraStateWatch {
    public final CameraStateHolder stateHolder;
    public final CompletableJob callback;

    public CameraStateWatch(CameraStateHolder stateHolder, CompletableJob callback) {
        this.stateHolder = stateHolder;
        this.callback = callback;
    }
}
