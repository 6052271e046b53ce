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
        List<Object> answer;
        try {
            Object result;
            switch (index) {
                case 0:
                    result = api.from(args.get(0));
                    break;
                case 1:
                    result = api.getCameraId((CameraCharacteristicsInfo) args.get(0));
                    break;
                default:
                    result = api.getCameraCharacteristic((CameraCharacteristicsInfo) args.get(0), (CameraCharacteristics.Key<?>) args.get(1));
            }
            answer = ErrorHelper.wrapResult(result);
        } catch (Throwable t) {
            answer = ErrorHelper.wrapError(t);
        }
        reply.reply(answer);
    }
}
