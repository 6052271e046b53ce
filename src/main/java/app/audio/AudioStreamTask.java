package app.audio;

/** Kind 3 releases the stream's recording. */
public final class AudioStreamTask implements Runnable {
    public final AudioStream stream;
    public final int kind;

    public AudioStreamTask(AudioStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (stream.record != null) {
            stream.record.release();
        }
    }
}
