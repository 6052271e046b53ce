package pigeon;

import java.util.List;

import app.bridge.ChannelHandler;

/**
 * Answers one VideoCapture channel. index: 0 withOutput (identifier, output), 1 getOutput, 2
 * setTargetRotation.
 */
public class VideoCaptureHandler implements messaging.MessageListener {
    private final VideoCaptureProxyApi api;
    private final int index;

    public VideoCaptureHandler(VideoCaptureProxyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, ChannelHandler reply) {
        List<Object> args = (List<Object>) message;
        ErrorHelper.reply(reply, () -> {
            switch (index) {
                case 0:
                    api.registrar.add(api.withOutput(args.get(1)), ((Number) args.get(0)).longValue());
                    return null;
                case 1:
                    return api.getOutput((VideoCaptureProxyApi.VideoCapture) args.get(0));
                default:
                    api.setTargetRotation((VideoCaptureProxyApi.VideoCapture) args.get(0), ((Number) args.get(1)).longValue());
                    return null;
            }
        });
    }
}
