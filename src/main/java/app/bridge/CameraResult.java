package app.bridge;

/**
 * The outcome of opening a camera: the holder of the open camera, or the error. mask marks the
 * arguments the caller left at their default; those are passed as null.
 */
public final class CameraResult {
    public final Object holder;
    public final Object error;

    public CameraResult(Object holder, Object error, int mask) {
        this.holder = holder;
        this.error = error;
    }
}
