package app.runtime;

import core.CameraIdentifier;

public final class CameraIds {
    private CameraIds() {
    }

    /** Makes the identifier of a system camera id; a blank id is refused. */
    public static CameraIdentifier create(String cameraId, Object physicalId, Object compatibility) {
        if (cameraId.trim().isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be blank: '" + cameraId + "'");
        }
        return new CameraIdentifier(cameraId);
    }
}
