package video;

import java.util.function.Consumer;

/**
 * One recording: its output, whether it outlives a change of encoder, its event listener and,
 * once finalized, the error code it ended with (0 for none).
 */
public final class RecordingRecord {
    public final OutputOptions outputOptions;
    public final boolean persistent;
    public final Consumer<Object> listener;
    public boolean started;
    public long startNanos;
    public int finalizeError = -1;

    public RecordingRecord(OutputOptions outputOptions, boolean persistent, Consumer<Object> listener) {
        this.outputOptions = outputOptions;
        this.persistent = persistent;
        this.listener = listener;
    }

    public void dispatchEvent(StatusEvent event, boolean afterStart) {
        if (listener != null) {
            listener.accept(event);
        }
    }
}
