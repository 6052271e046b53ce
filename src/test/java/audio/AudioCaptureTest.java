/*
 * Drives AudioCapture with a fake SystemAudioStream and InputBufferSource on a direct executor, so
 * each step finishes before the next assertion. DispatchTask 12 hands an input source to the
 * capture and DispatchTask 13 releases it. Each provide() asks the capture to fill and submit one
 * buffer. The tests cover packet copying, muting, amplitude reporting, silence while the
 * microphone is unavailable, and which buffer failures reach the error sink.
 */
package audio;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge.ChannelHandler;
import app.dispatch.DispatchTask;
import app.video.RecordingController;
import encoder.*;

/** Audio buffer fill, mute, amplitude and timestamp (tag 22) on the input handed on (DispatchTask 12) until released (13), buffer failure. */
@RunWith(RobolectricTestRunner.class)
public class AudioCaptureTest {
    private final Executor direct = Runnable::run;

    /**
     * Packs samples two bytes each in ByteBuffer's default big-endian order, so getShort on a
     * filled buffer reads them back unchanged.
     */
    private static byte[] pcm(short... samples) {
        ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2);
        for (short s : samples) {
            bytes.putShort(s);
        }
        return bytes.array();
    }

    @Test
    public void fillsEachBufferAndReportsAmplitude() {
        SystemAudioStream mic = new SystemAudioStream();
        mic.packets.add(pcm((short) 100, (short) -16384, (short) 5));
        mic.packets.add(pcm((short) 7, (short) 7));
        AudioCapture capture = new AudioCapture(direct, mic, 2, 1024);
        RecordingController recording = new RecordingController();
        capture.callbackExecutor = direct;
        capture.callback = new ChannelHandler(0, null, recording);
        InputBufferSource provider = new InputBufferSource(6);

        new DispatchTask(12, capture, provider).run();
        capture.start();
        long before = System.nanoTime() / 1000L;
        provider.provide();
        // The 6 bytes are the first packet's three samples, and the short at byte 2 is its second
        // sample, -16384.
        InputBuffer filled = provider.submitted.get(0);
        assertEquals(6, filled.buffer.remaining());
        assertEquals(-16384, filled.buffer.getShort(2));
        assertTrue(filled.timestampUs >= before && filled.timestampUs <= System.nanoTime() / 1000L);
        // Worked amplitude: |-16384| = 16384 is the largest magnitude among 100, -16384 and 5, and
        // 16384 / 32767 is the expected value.
        assertEquals(16384 / 32767.0, recording.audioAmplitude, 1e-9);

        capture.muted = true;
        provider.provide();
        InputBuffer muted = provider.submitted.get(1);
        // Muting keeps the second packet's length of 4 bytes but zeroes its content, so the int at
        // 0 reads 0.
        assertEquals(4, muted.buffer.remaining());
        assertEquals(0, muted.buffer.getInt(0));

        // With no packets left nothing is submitted and the request stays open.
        provider.provide();
        assertEquals(2, provider.submitted.size());
        assertFalse(provider.request.isDone());

        InputBufferSource next = new InputBufferSource(6);
        // Handing over a new source completes the old source's request without submitting anything
        // to it.
        new DispatchTask(12, capture, next).run();
        provider.provide();
        assertEquals(2, provider.submitted.size());
        assertTrue(provider.request.isDone());

        // After release, the new source receives nothing and the microphone is no longer started.
        new DispatchTask(13, capture, new app.futures.ResultSetter()).run();
        next.provide();
        assertTrue(next.submitted.isEmpty());
        assertFalse(mic.started);
    }

    @Test
    public void retriesTheMicrophoneWhileFeedingSilence() {
        SystemAudioStream mic = new SystemAudioStream();
        mic.available = false;
        mic.packets.add(pcm((short) 9));
        AudioCapture capture = new AudioCapture(direct, mic, 2, 4);
        InputBufferSource provider = new InputBufferSource(8);
        new DispatchTask(12, capture, provider).run();
        capture.start();
        // An unavailable microphone leaves retrying set, while buffers are still filled from
        // silence, 4 bytes here.
        assertTrue(capture.retrying);

        provider.provide();
        assertEquals(4, provider.submitted.get(0).buffer.remaining());
        assertTrue(capture.retrying);

        mic.available = true;
        // A zero retry interval lets the next provide retry at once. The microphone is then used,
        // the silent stream stops, and its sample 9 comes through.
        capture.retryIntervalNanos = 0;
        provider.provide();
        assertFalse(capture.retrying);
        assertFalse(capture.silentStream.active.get());
        assertEquals(9, provider.submitted.get(1).buffer.getShort(0));
    }

    @Test
    public void bufferFailuresReachTheRecorderOnlyWhenNotAStateChange() {
        AudioCapture capture = new AudioCapture(direct, new SystemAudioStream(), 2, 4);
        List<Object> errors = new ArrayList<>();
        app.video.ErrorSink sink = errors::add;
        capture.callbackExecutor = direct;
        capture.callback = new ChannelHandler(0, sink, null);
        InputBufferSource provider = new InputBufferSource(4);
        new DispatchTask(12, capture, provider).run();
        capture.start();

        // Of the three failures, only the AudioSourceException reaches the sink. The
        // IllegalStateException and the plain RuntimeException are not passed on.
        provider.fail(new IllegalStateException("inactive"));
        capture.sendNextRequest();
        RuntimeException other = new RuntimeException("boom");
        provider.fail(other);
        capture.sendNextRequest();
        app.audio.AudioSourceException sourceError = new app.audio.AudioSourceException();
        provider.fail(sourceError);
        assertEquals(List.of(sourceError), errors);
    }
}
