package pigeon;

import java.util.List;

import app.bridge.ChannelHandler;

/**
 * Answers one ImageCapture channel. index: 0 pigeon_defaultConstructor (identifier,
 * resolutionSelector, targetRotation, flashMode), 1 setFlashMode, 2 takePicture (answers the
 * saved path), 3 setTargetRotation.
 */
public class ImageCaptureHandler implements messaging.MessageListener {
    private final ProxyApi api;
    private final int index;

    public ImageCaptureHandler(ProxyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, ChannelHandler reply) {
        List<Object> args = (List<Object>) message;
        List<Object> answer;
        try {
            Object result = null;
            switch (index) {
                case 0:
                    api.registrar.add(api.newImageCapture(args.get(1), toLong(args.get(2)), toLong(args.get(3))), toLong(args.get(0)));
                    break;
                case 1:
                    api.setFlashMode((ProxyApi.ImageCapture) args.get(0), toLong(args.get(1)));
                    break;
                case 2:
                    result = api.takePicture((ProxyApi.ImageCapture) args.get(0));
                    break;
                default:
                    api.setTargetRotation((ProxyApi.ImageCapture) args.get(0), toLong(args.get(1)));
            }
            answer = ErrorHelper.wrapResult(result);
        } catch (Throwable t) {
            answer = ErrorHelper.wrapError(t);
        }
        reply.reply(answer);
    }

    private static Long toLong(Object value) {
        return value == null ? null : ((Number) value).longValue();
    }
}
