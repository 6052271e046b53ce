package app.bridge;

import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriters {
    private ImageWriters() {
    }

    /** API 29+: a one-image writer that produces images of the given format. */
    public static ImageWriter newWriter(int format, Surface surface) {
        return ImageWriter.newInstance(surface, 1, format);
    }
}
