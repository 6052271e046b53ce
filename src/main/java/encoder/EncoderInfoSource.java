package encoder;

import android.media.MediaFormat;

/**
 * Describes the encoder that owns it.
 */
public final class EncoderInfoSource {
    private final MediaFormat format;

    public EncoderInfoSource(MediaFormat format) {
        this.format = format;
    }

    /**
     * The encoder's MIME type at the time of the call.
     */
    public Object snapshot() {
        return format.getString(MediaFormat.KEY_MIME);
    }
}
