package camerax;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import app.bridge.CameraCharacteristicsInfo;
import app.bridge.ChannelHandler;
import pigeon.ErrorHelper;

/** Answers one Camera2CameraInfo channel. index: 0 from, 1 getCameraId, 2 getCameraCharacteristic. */
public class CameraInfoHandler implements messaging.MessageListener {
    private final ApiRegistrar api;
    private final int index;

    public CameraInfoHandler(ApiRegistrar api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, ChannelHandler reply) {
        List<Object> args = (List<Object>) message;
        ErrorHelper.reply(reply, () -> {
            switch (index) {
                case 0:
                    return api.from(args.get(0));
                case 1:
                    return api.getCameraId((CameraCharacteristicsInfo) args.get(0));
                default:
                    return api.getCameraCharacteristic((CameraCharacteristicsInfo) args.get(0), (CameraCharacteristics.Key<?>) args.get(1));
            }
        });
    }
}
