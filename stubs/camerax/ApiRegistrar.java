// Stands in for the camera plugin's Camera2CameraInfo and LiveData host APIs (CameraX on the device).
package camerax;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

import app.bridge.CameraCharacteristicsInfo;
import pigeon.ProxyApi;

public class ApiRegistrar {
    /** A held value and the observers registered on it. */
    public static final class LiveValue {
        public Object value;
        public final List<Object> observers = new ArrayList<>();
    }

    public final ProxyApi.Registrar registrar = ProxyApi.Registrar.SHARED;

    /** The camera info already carries its camera2 id and characteristics. */
    public CameraCharacteristicsInfo from(Object cameraInfo) {
        return (CameraCharacteristicsInfo) cameraInfo;
    }

    public String getCameraId(CameraCharacteristicsInfo info) {
        return info.cameraId;
    }

    public Object getCameraCharacteristic(CameraCharacteristicsInfo info, CameraCharacteristics.Key<?> key) {
        return info.getCharacteristic(key);
    }

    public void observe(LiveValue liveData, Object observer) {
        liveData.observers.add(observer);
    }

    public void removeObservers(LiveValue liveData) {
        liveData.observers.clear();
    }

    public Object getValue(LiveValue liveData) {
        return liveData.value;
    }
}
