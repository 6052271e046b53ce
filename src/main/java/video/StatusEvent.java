/*
 * Pairs a recording's output options with its stats for delivery to its listener.
 */
package video;

public final class StatusEvent {
    public final OutputOptions outputOptions;
    public final RecordingStats stats;

    public StatusEvent(OutputOptions outputOptions, RecordingStats stats) {
        this.outputOptions = outputOptions;
        this.stats = stats;
    }
}
