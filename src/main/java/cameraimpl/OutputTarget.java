package cameraimpl;

import androidx.lifecycle.e0_2;

/** A camera output whose info carries the camera's state stream. */
public interface OutputTarget {
    Info getInfo();

    interface Info {
        e0_2 getStateStream();
    }
}
