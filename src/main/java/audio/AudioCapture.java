package audio;

import java.util.concurrent.Executor;

/**
 * Feeds audio into the encoder's input buffers, one request at a time, while started. The buffer
 * provider is the input handed on by setInput. When the system stream cannot start, silence is fed
 * while it is retried every retryIntervalNanos. Amplitude updates and errors are posted to
 * callback, the recorder's audio-source callback, on callbackExecutor.
 */
public final class AudioCapture extends app.audio.AudioCapture {
    public final Executor executor;
    public final SystemAudioStream audioStream;
    public final SilentAudioStream silentStream;
    public final int audioFormat;
    public encoder.InputBufferSource bufferProvider;
    public Executor callbackExecutor;
    public app.bridge.ChannelHandler callback;
    public boolean retrying;
    public long retryStartNanos;
    public long retryIntervalNanos = 3_000_000_000L;
    public boolean muted;
    public byte[] zeroBytes;
    public long lastAmplitudeTimestamp;

    public AudioCapture(Executor executor, SystemAudioStream audioStream, int audioFormat, int bufferSize) {
        super(new app.audio.AudioStream(audioStream, executor));
        this.executor = new concurrency.SequentialExecutor(executor);
        this.audioStream = audioStream;
        this.audioFormat = audioFormat;
        this.silentStream = new SilentAudioStream(bufferSize);
    }

    @Override
    public void setInput(app.codec.EncoderInput input) {
        super.setInput(input);
        bufferProvider = (encoder.InputBufferSource) input;
        if (started && input != null) {
            sendNextRequest();
        }
    }

    public void start() {
        executor.execute(() -> {
            setState(2);
            started = true;
            try {
                audioStream.start();
            } catch (AudioStreamException e) {
                shared.Logger.warn("AudioSource", "Failed to start AudioStream", e);
                retrying = true;
                retryStartNanos = System.nanoTime();
                silentStream.active.set(true);
            }
            if (bufferProvider != null) {
                sendNextRequest();
            }
        });
    }

    public void sendNextRequest() {
        futures.FutureUtil.addCallback(bufferProvider.acquireBuffer(), new app.bridge.ChannelHandler(22, bufferProvider, this), executor);
    }
}
