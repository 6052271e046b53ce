package app.camera;

/** A surface that is provided later. */
public final class DeferrableSurface {
}
