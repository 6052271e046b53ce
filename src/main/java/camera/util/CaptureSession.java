package camera.util;

import java.util.Map;

import concurrent.Pending;

/** A running capture session; submit sends request parameters and returns when they take effect. */
public interface CaptureSession {
    Pending submit(Map parameters, RequestType type, SubmitOptions options);
}
