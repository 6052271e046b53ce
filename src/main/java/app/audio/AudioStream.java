package app.audio;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** The recording a source reads from, released once on its executor. */
public final class AudioStream {
    public final AtomicBoolean released = new AtomicBoolean();
    public final Executor executor;
    public final audio.SystemAudioStream record;

    public AudioStream(audio.SystemAudioStream record, Executor executor) {
        this.record = record;
        this.executor = executor;
    }
}
