/*
 * Maps VideoCapture channel calls onto VideoCaptureProxyApi by index. Here the rotation is unboxed
 * through Number directly, so it must not be null.
 */
package pigeon;

import java.util.List;

/**
 * Answers one VideoCapture channel. index: 0 withOutput (identifier, output), 1 getOutput, 2
 * setTargetRotation.
 */
public class VideoCaptureHandler extends ApiHandler<VideoCaptureProxyApi> {
    public VideoCaptureHandler(VideoCaptureProxyApi api, int index) {
        super(api, index);
    }

    @Override
    protected Object call(List<Object> args) {
        switch (index) {
            case 0:
                // The output is passed through unconverted, and the new instance is registered
                // under the identifier in argument 0.
                api.registrar.add(api.withOutput(args.get(1)), ((Number) args.get(0)).longValue());
                return null;
            case 1:
                return api.getOutput((VideoCaptureProxyApi.VideoCapture) args.get(0));
            default:
                api.setTargetRotation((VideoCaptureProxyApi.VideoCapture) args.get(0), ((Number) args.get(1)).longValue());
                return null;
        }
    }
}
