// Stands in for the camera plugin's VideoCapture host API (CameraX on the device).
package pigeon;

public class VideoCaptureProxyApi {
    public static final class VideoCapture {
        public final Object output;
        public long targetRotation;

        public VideoCapture(Object output) {
            this.output = output;
        }
    }

    public final ProxyApi.Registrar registrar = ProxyApi.Registrar.SHARED;

    public VideoCapture withOutput(Object output) {
        return new VideoCapture(output);
    }

    public Object getOutput(VideoCapture capture) {
        return capture.output;
    }

    /**
     * Only stores the rotation, where CameraX's VideoCapture applies it to recordings.
     */
    public void setTargetRotation(VideoCapture capture, long rotation) {
        capture.targetRotation = rotation;
    }
}
