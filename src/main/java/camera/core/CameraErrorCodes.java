/*
 * Formats any code as CameraError(code); for example, 3 gives CameraError(3).
 */
package camera.core;

public final class CameraErrorCodes {
    private CameraErrorCodes() {
    }

    public static String toName(int code) {
        return "CameraError(" + code + ")";
    }
}
