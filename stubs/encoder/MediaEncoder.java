// Stand-in for the video encoder (MediaCodec): it is started, paused and released, and keeps the
// format it was configured with.
package encoder;

import android.media.MediaFormat;

public final class MediaEncoder {
    public final MediaFormat mediaFormat;
    public final EncoderInfoSource infoSource;
    public boolean started;
    public boolean paused;
    public boolean released;

    public MediaEncoder(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
        this.infoSource = new EncoderInfoSource(mediaFormat);
    }

    public void start() {
        started = true;
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        released = true;
        started = false;
    }
}
