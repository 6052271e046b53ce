// Stands in for the camera plugin's VideoCapture host API (CameraX on the device).
package pigeon;

import android.content.Context;

public class VideoCaptureProxyApi {
    public static final class VideoCapture {
        public final Object output;
        public long targetRotation;

        public VideoCapture(Object output) {
            this.output = output;
        }
    }

    public final ProxyApi.Registrar registrar = ProxyApi.Registrar.SHARED;

    /** The stand-in needs nothing from the app context. */
    public VideoCaptureProxyApi(Context context) {
    }

    public VideoCapture withOutput(Object output) {
        return new VideoCapture(output);
    }

    public Object getOutput(VideoCapture capture) {
        return capture.output;
    }

    public void setTargetRotation(VideoCapture capture, long rotation) {
        capture.targetRotation = rotation;
    }
}
