package app.concurrent;

import android.media.MediaFormat;

/** Kind 27 hands an encoder's new output format to its listener. */
public final class FormatCallback {
    public final MediaFormat format;

    public FormatCallback(MediaFormat format, int kind) {
        this.format = format;
    }
}
