package app.bridge;

import java.util.HashMap;
import java.util.Map;

/** Camera metadata by camera id: a cache of it (which is also its lock) and the threads to load it on. */
public class CameraMetadataSource {
    public final Map<String, z.r_2> cache = new HashMap<>();
    public final CameraThreadSource threads;

    public CameraMetadataSource(CameraThreadSource threads) {
        this.threads = threads;
    }

    /** The metadata of a camera, loaded and cached on a miss. */
    public z.r_2 getMetadata(Object cameraId) {
        synchronized (cache) {
            return cache.computeIfAbsent(String.valueOf(cameraId), z.r_2::new);
        }
    }
}
