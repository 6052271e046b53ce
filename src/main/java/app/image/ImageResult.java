package app.image;

/** A captured image ready for delivery. */
public final class ImageResult {
}
