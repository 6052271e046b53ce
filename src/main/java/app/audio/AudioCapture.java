package app.audio;

import java.util.concurrent.atomic.AtomicBoolean;

import app.codec.EncoderInput;

/**
 * An audio source feeding an encoder input from a stream. state is a 1-based int enum: 1
 * configured, 2 started, 3 released. audio.AudioCapture does the feeding.
 */
public class AudioCapture {
    public int state = 1;
    public EncoderInput input;
    public final Reader reader = new Reader();
    public final AudioStream stream;
    public boolean started;
    public double amplitude;

    /** The reading loop's stop flag. */
    public static final class Reader {
        public final AtomicBoolean stopped = new AtomicBoolean();
    }

    public AudioCapture(AudioStream stream) {
        this.stream = stream;
    }

    public void setInput(EncoderInput input) {
        this.input = input;
    }

    public void stopReading() {
        started = false;
    }

    public void setState(int state) {
        this.state = state;
    }
}
