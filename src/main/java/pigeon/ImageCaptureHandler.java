/*
 * Maps ImageCapture channel calls onto ProxyApi by index, converting numbers through toLong so
 * that optional arguments can stay null.
 */
package pigeon;

import java.util.List;

/**
 * Answers one ImageCapture channel. index: 0 pigeon_defaultConstructor (identifier,
 * resolutionSelector, targetRotation, flashMode), 1 setFlashMode, 2 takePicture (answers the
 * saved path), 3 setTargetRotation.
 */
public class ImageCaptureHandler extends ApiHandler<ProxyApi> {
    public ImageCaptureHandler(ProxyApi api, int index) {
        super(api, index);
    }

    @Override
    protected Object call(List<Object> args) throws Exception {
        switch (index) {
            case 0:
                // The resolution selector is passed through unconverted, and the rotation and
                // flash mode may each be null.
                api.registrar.add(api.newImageCapture(args.get(1), toLong(args.get(2)), toLong(args.get(3))), toLong(args.get(0)));
                return null;
            case 1:
                api.setFlashMode((ProxyApi.ImageCapture) args.get(0), toLong(args.get(1)));
                return null;
            case 2:
                return api.takePicture((ProxyApi.ImageCapture) args.get(0));
            // Any index above 2 lands here as setTargetRotation.
            default:
                api.setTargetRotation((ProxyApi.ImageCapture) args.get(0), toLong(args.get(1)));
                return null;
        }
    }

    private static Long toLong(Object value) {
        // null stays null, and an Integer 3 becomes 3L.
        return value == null ? null : ((Number) value).longValue();
    }
}
