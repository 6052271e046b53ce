/*
 * Formats a camera id for logs by prefixing it; a null id gives "CameraId-null".
 */
package cameracompat;

public final class CameraIds {
    private CameraIds() {
    }

    public static String toLogString(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
