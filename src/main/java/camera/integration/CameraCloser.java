package camera.integration;

import kotlinx.coroutines.Deferred;

/** Closes a camera; closed completes when it has closed. */
public final class CameraCloser {
    public final Deferred<?> closed;

    public CameraCloser(Deferred<?> closed) {
        this.closed = closed;
    }
}
