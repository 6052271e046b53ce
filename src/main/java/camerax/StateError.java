package camerax;

/** A camera state error; type 1..7 as CameraUtils.mapCameraError produces. */
public class StateError {
    public final int type;

    public StateError(int type) {
        this.type = type;
    }
}
