package app.bridge;

import java.util.HashMap;
import java.util.Map;

/** Camera metadata by camera id: f caches it (and is its lock); b gives the threads to load it on. */
public class CameraMetadataSource {
    public final Map<String, z.r_2> f = new HashMap<>();
    public final CameraThreadSource b;

    public CameraMetadataSource(CameraThreadSource b) {
        this.b = b;
    }

    /** The metadata of a camera, loaded and cached on a miss. */
    public z.r_2 d(Object cameraId) {
        synchronized (f) {
            return f.computeIfAbsent(String.valueOf(cameraId), z.r_2::new);
        }
    }
}
