package app.camera;

import java.util.ArrayList;

/** The surfaces of a session: those of its capture config and its output surfaces. */
public class SessionConfigBase {
    public final CaptureConfig captureConfig = new CaptureConfig();
    public final ArrayList outputSurfaces = new ArrayList<>();

    public static final class CaptureConfig {
        public final ArrayList surfaces = new ArrayList<>();
    }
}
