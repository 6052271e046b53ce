/*
 * Receives either a raw List of cameras or the Exception instead.
 */
package callbacks;

import java.util.List;

public interface CameraListCallback {
    void onSuccess(List cameras);

    void onError(Exception error);
}
