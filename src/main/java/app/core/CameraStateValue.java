package app.core;

/** A camera state as its observers see it. */
public final class CameraStateValue {
}
