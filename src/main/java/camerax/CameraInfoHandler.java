/*
 * Answers a call by passing its argument list to the ApiRegistrar method that index selects and
 * returning that method's result.
 */
package camerax;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import app.bridge.CameraCharacteristicsInfo;

/** Answers one Camera2CameraInfo channel. index: 0 from, 1 getCameraId, 2 getCameraCharacteristic. */
public class CameraInfoHandler extends pigeon.ApiHandler<ApiRegistrar> {
    public CameraInfoHandler(ApiRegistrar api, int index) {
        super(api, index);
    }

    @Override
    protected Object call(List<Object> args) {
        // Any index other than 0 or 1 reaches getCameraCharacteristic, which reads the info object
        // from args 0 and the characteristic key from args 1; a wrong argument type fails the cast
        // with ClassCastException.
        switch (index) {
            case 0:
                return api.from(args.get(0));
            case 1:
                return api.getCameraId((CameraCharacteristicsInfo) args.get(0));
            default:
                return api.getCameraCharacteristic((CameraCharacteristicsInfo) args.get(0), (CameraCharacteristics.Key<?>) args.get(1));
        }
    }
}
