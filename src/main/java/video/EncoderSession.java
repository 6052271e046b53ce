package video;

import android.media.MediaFormat;
import android.view.Surface;

import java.util.concurrent.CompletableFuture;

/**
 * One configuration of the video encoder; configure stands in for the codec's own configuration,
 * which fails for a format without a MIME type. State 4 means configured with an input surface.
 * readyToReleaseFuture completes with the encoder once the session is terminated.
 */
public final class EncoderSession {
    public encoder.MediaEncoder encoder;
    public int state;
    public Surface surface;
    public final CompletableFuture<encoder.MediaEncoder> readyToReleaseFuture = new CompletableFuture<>();

    public CompletableFuture<encoder.MediaEncoder> configure(MediaFormat format, Surface inputSurface) {
        if (format == null || !format.containsKey(MediaFormat.KEY_MIME)) {
            throw new IllegalArgumentException("Video format has no MIME type");
        }
        encoder = new encoder.MediaEncoder(format);
        surface = inputSurface;
        state = 4;
        return CompletableFuture.completedFuture(encoder);
    }

    public void terminate() {
        state = 0;
        readyToReleaseFuture.complete(encoder);
    }
}
