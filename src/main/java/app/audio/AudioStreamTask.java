/*
 * Releases the stream's system recording when run; the kind argument is not kept, so every
 * instance behaves alike.
 */
package app.audio;

/** Kind 3 releases the stream's recording. */
public final class AudioStreamTask implements Runnable {
    public final AudioStream stream;

    public AudioStreamTask(AudioStream stream, int kind) {
        this.stream = stream;
    }

    @Override
    public void run() {
        stream.record.release();
    }
}
