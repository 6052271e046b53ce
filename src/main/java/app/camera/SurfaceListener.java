/*
 * A single-method callback that receives the FrameInfo for an input surface.
 */
package app.camera;

import app.frames.FrameInfo;

public interface SurfaceListener {
    void onSurface(FrameInfo frameInfo);
}
