package camera.core;

/** A camera's static information. */
public interface CameraInfo {
}
