package camera.backend;

import java.util.Map;

/** The camera backends by id. */
public final class CameraBackends {
    public final Map<String, Object> backends;

    public CameraBackends(Map<String, Object> backends) {
        this.backends = backends;
    }
}
