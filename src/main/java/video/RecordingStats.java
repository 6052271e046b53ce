/*
 * Carries a recording's elapsed time in nanoseconds, zero before it starts.
 */
package video;

public final class RecordingStats {
    public final long recordedDurationNanos;

    public RecordingStats(long recordedDurationNanos) {
        this.recordedDurationNanos = recordedDurationNanos;
    }
}
