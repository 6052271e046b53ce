/*
 * Pairs a camera2 camera id with its CameraCharacteristics and reads single values from them by
 * key.
 */
package app.bridge;

import android.hardware.camera2.CameraCharacteristics;

/** Camera info backed by a camera2 id and its characteristics. */
public class CameraCharacteristicsInfo implements camera.core.CameraInfo {
    public final String cameraId;
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsInfo(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    /**
     * CameraCharacteristics.get returns null when this camera does not report the key, so callers
     * must handle a null result.
     */
    public <T> T getCharacteristic(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
