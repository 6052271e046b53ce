package camera.core;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

/** One capture request: its template, if any, and its parameters. */
public class CaptureRequestConfig {
    /** type is the camera2 template, e.g. 2 for still capture. */
    public static final class Template {
        public final int type;

        public Template(int type) {
            this.type = type;
        }
    }

    public final Template template;
    public final Map<CaptureRequest.Key<?>, Object> parameters;

    public CaptureRequestConfig(Template template, Map<CaptureRequest.Key<?>, Object> parameters) {
        this.template = template;
        this.parameters = parameters;
    }
}
