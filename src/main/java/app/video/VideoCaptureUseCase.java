package app.video;

import app.camera.DeferrableSurface;

/** A video use case; resetting its pipeline drops the active surface so a new one is set up. */
public final class VideoCaptureUseCase {
    public DeferrableSurface activeSurface;

    public void resetPipeline() {
        activeSurface = null;
    }
}
