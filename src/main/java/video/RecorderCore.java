/*
 * Keeps a video recorder's state, its pending, active and in-progress recordings, and its encoder
 * and session. setUpVideo runs on a SequentialExecutor that wraps the given executor: it schedules
 * release of any previous encoder, ends the current session, then builds a new EncoderSetup. A
 * pending recording becomes active through makePendingRecordingActive, and startActiveRecording
 * stamps its start, starts the encoder and notifies the listener. finalizeRecording stores the
 * error and sends a final status event carrying the elapsed time.
 */
package video;

import android.media.MediaFormat;
import android.view.Surface;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The video recorder: a state machine over RecorderState guarded by lock, driven on executor.
 */
public class RecorderCore {
    public static final long retryDelayMs = 1000L;
    /**
     * Upper bound on how long a replaced encoder lives: setUpVideo schedules its release this many
     * milliseconds later.
     */
    private static final long RELEASE_TIMEOUT_MS = 3000L;
    public static final Set<RecorderState> pendingStates = EnumSet.of(RecorderState.PENDING_RECORDING, RecorderState.PENDING_PAUSED);

    public final concurrency.SequentialExecutor executor;
    public final Object lock = new Object();
    /**
     * Starts in CONFIGURING; updateEncoderState and restoreIdleState fall back to it when no
     * encoder is available.
     */
    public RecorderState state = RecorderState.CONFIGURING;
    public RecordingRecord pendingRecording;
    public RecordingRecord activeRecord;
    public RecordingRecord inProgressRecording;
    public Future<?> releaseFuture;
    public encoder.MediaEncoder videoEncoder;
    public EncoderSession currentSession;
    public EncoderSession releasedSession;
    public final Observable encoderInfo = new Observable();
    public Surface surface;
    public Surface latestSurface;
    public int streamId = -1;
    public int sourceState;
    public boolean statusUpdatePending;

    /**
     * Holds the latest value posted to it.
     */
    public static final class Observable {
        /**
         * volatile, so a value posted on one thread is visible to readers on another.
         */
        public volatile Object value;

        public void postValue(Object value) {
            this.value = value;
        }
    }

    public RecorderCore(Executor executor) {
        this.executor = new concurrency.SequentialExecutor(executor);
    }

    /**
     * Sets up the video encoder for the given format and input surface. A previous session is
     * ended first; its encoder is released when the session is ready to release it, or after
     * RELEASE_TIMEOUT_MS at the latest.
     */
    public void setUpVideo(MediaFormat format, Surface inputSurface, int maxRetries) {
        executor.execute(() -> {
            // Held in a local so the scheduled release still targets the old encoder after
            // videoEncoder is changed or cleared.
            encoder.MediaEncoder previous = videoEncoder;
            if (previous != null) {
                releaseFuture = runtime.SchedulerProvider.scheduler().schedule(() -> releaseEncoder(previous),
                        RELEASE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }
            if (currentSession != null) {
                currentSession.terminate();
            }
            new EncoderSetup(this, format, inputSurface, maxRetries).setUp();
        });
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void setState(RecorderState state) {
        this.state = state;
    }

    public void finalizeRecording(RecordingRecord record, int error) {
        // The error is set before the event is sent, so a listener can read it. Only the active
        // record clears activeRecord and inProgressRecording, so finalizing another record leaves
        // the current one running. The stats come from this record, for example 0 if it never
        // started.
        record.finalizeError = error;
        if (record == activeRecord) {
            activeRecord = null;
            inProgressRecording = null;
        }
        record.dispatchEvent(new StatusEvent(record.outputOptions, statsOf(record)), false);
    }

    public static void releaseEncoder(encoder.MediaEncoder encoder) {
        encoder.release();
    }

    public void setSurface(Surface surface) {
        this.latestSurface = surface;
    }

    /**
     * Drops the released encoder. Unless a persistent recording goes on, the recorder waits for a
     * new encoder.
     */
    public void updateEncoderState(boolean persistent) {
        videoEncoder = null;
        // Only a non-persistent recording sends an IDLING recorder back to CONFIGURING; other
        // states are left unchanged, and the check runs under lock.
        if (!persistent) {
            synchronized (lock) {
                if (state == RecorderState.IDLING) {
                    setState(RecorderState.CONFIGURING);
                }
            }
        }
    }

    public boolean isPersistentRecording() {
        return inProgressRecording != null && inProgressRecording.persistent;
    }

    public void restoreIdleState() {
        setState(videoEncoder != null ? RecorderState.IDLING : RecorderState.CONFIGURING);
    }

    public RecordingRecord makePendingRecordingActive(RecorderState pendingState) {
        RecordingRecord record = pendingRecording;
        pendingRecording = null;
        activeRecord = record;
        inProgressRecording = record;
        // PENDING_PAUSED maps to PAUSED; PENDING_RECORDING or any other value maps to RECORDING.
        setState(pendingState == RecorderState.PENDING_PAUSED ? RecorderState.PAUSED : RecorderState.RECORDING);
        return record;
    }

    public void startRecording(RecordingRecord record, boolean resumed) {
        // A resumed record that already started keeps its original start time, so its duration
        // keeps counting across the pause; in every other case the clock restarts now.
        if (!resumed || !record.started) {
            record.started = true;
            record.startNanos = System.nanoTime();
        }
        activeRecord = record;
        inProgressRecording = record;
    }

    public RecordingStats collectStats() {
        return statsOf(activeRecord);
    }

    private static RecordingStats statsOf(RecordingRecord record) {
        // Elapsed nanoseconds since the record's start, or 0 when there is no record or it never
        // started.
        return new RecordingStats(record == null || !record.started ? 0L : System.nanoTime() - record.startNanos);
    }

    public void startActiveRecording(RecordingRecord record, boolean paused) {
        // Passing false always restarts the clock, and videoEncoder must already be set. The start
        // event goes out before any requested pause, so listeners see the start first.
        startRecording(record, false);
        videoEncoder.start();
        record.dispatchEvent(new StatusEvent(record.outputOptions, collectStats()), true);
        if (paused) {
            videoEncoder.pause();
        }
    }
}
