package video;

import android.media.MediaFormat;
import android.view.Surface;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledFuture;

/**
 * Sets up the recorder's video encoder; a failed set-up is retried up to maxRetries times.
 */
public final class EncoderSetup {
    public final RecorderCore recorder;
    public final int maxRetries;
    public int retryCount;
    public ScheduledFuture<?> retryFuture;
    private final MediaFormat format;
    private final Surface inputSurface;

    public EncoderSetup(RecorderCore recorder, MediaFormat format, Surface inputSurface, int maxRetries) {
        this.recorder = recorder;
        this.format = format;
        this.inputSurface = inputSurface;
        this.maxRetries = maxRetries;
    }

    /**
     * Starts a new encoder session and hands its outcome to the set-up callback.
     */
    public void setUp() {
        EncoderSession session = new EncoderSession();
        recorder.currentSession = session;
        CompletableFuture<encoder.MediaEncoder> configured;
        try {
            configured = session.configure(format, inputSurface);
        } catch (RuntimeException e) {
            configured = new CompletableFuture<>();
            configured.completeExceptionally(e);
        }
        futures.FutureUtil.addCallback(configured, new app.bridge.ChannelHandler(19, session, this), recorder.executor);
    }
}
