/*
 * Runs DispatchTask kinds against real collaborators under Robolectric. Kind 8 shuts down a
 * CameraRuntime, kinds 12 and 13 attach encoder input to an AudioCapture and release it, and kind
 * 26 forwards a codec format change to the encoder listener. One-element arrays let lambdas count
 * side effects, and each test repeats a step to show that it takes effect only once.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.media.MediaFormat;
import android.os.HandlerThread;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.audio.*;
import app.codec.*;
import app.core.*;
import app.futures.ResultSetter;
import app.lang.LazyValue;
import app.session.CameraSession;

/** Encoder format callback (26, 27); audio source input and release (12, 13); runtime shutdown (8). */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    @Test
    public void runtimeShutdownTearsDownOnceAndAlwaysCompletes() throws Exception {
        int[] closes = new int[1];
        CameraSession session = new CameraSession(new CameraSession.Owner());
        session.owner.deviceRef.set(() -> closes[0]++);
        LazyValue camera = new LazyValue(() -> session);
        // Reading the LazyValue creates the session before shutdown, so the close hook placed on
        // its device reference can be observed.
        camera.getValue();
        PresenceMonitor monitor = new PresenceMonitor(camera);
        monitor.cameraIdCache.ids.add("0");
        HandlerThread thread = new HandlerThread("camera");
        thread.start();
        ExecutorService delegate = Executors.newSingleThreadExecutor();
        // The runtime owns the monitor, the camera HandlerThread and the serial executor wrapping
        // delegate, and the test checks shutdown on all three.
        CameraRuntime runtime = new CameraRuntime(monitor, thread, new SerialExecutor(delegate));

        ResultSetter first = new ResultSetter();
        new DispatchTask(8, runtime, first).run();
        ResultSetter second = new ResultSetter();
        // A second shutdown must still complete its ResultSetter but close nothing again, which
        // the single count in closes confirms.
        new DispatchTask(8, runtime, second).run();
        assertTrue(first.isDone() && second.isDone());
        assertEquals(1, closes[0]);
        assertTrue(monitor.cameraIdCache.ids.isEmpty());
        assertTrue(delegate.isShutdown());
        // join waits at most 5000 ms for the camera thread to end after shutdown.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void audioSourceTakesInputUntilReleased() {
        int[] releases = new int[1];
        // The AudioStream's release hook counts its calls, so the test can show that a second
        // release does nothing more.
        AudioCapture capture = new AudioCapture(new AudioStream(null, r -> releases[0]++));
        EncoderInput input = new EncoderInput();
        new DispatchTask(12, capture, input).run();
        assertSame(input, capture.input);

        ResultSetter released = new ResultSetter();
        new DispatchTask(13, capture, released).run();
        // After two releases the capture has state 3, no input and a stopped reader, and the
        // stream has been released exactly once.
        new DispatchTask(13, capture, new ResultSetter()).run();
        assertTrue(released.isDone());
        assertEquals(3, capture.state);
        assertNull(capture.input);
        assertTrue(capture.reader.stopped.get());
        assertEquals(1, releases[0]);

        // After release, kind 12 fails with an AssertionError and does not set the input again.
        try {
            new DispatchTask(12, capture, input).run();
            fail();
        } catch (AssertionError e) {
            assertEquals("AudioSource is released", e.getMessage());
        }
        assertNull(capture.input);
    }

    @Test
    public void formatChangesReachTheEncoderListenerOnlyWhileRunning() {
        EncoderCore encoder = new EncoderCore("VideoEncoder");
        CodecCallback callback = new CodecCallback(encoder);
        List<Object> formats = new ArrayList<>();
        encoder.callback = new EncoderListener() {
            public void post(app.concurrent.FormatCallback change) { formats.add(change.format); }
            public void onOutput(EncodedData data) { }
        };
        // Runnable::run makes the callback executor synchronous, so formats is already filled when
        // the assert runs.
        encoder.callbackExecutor = Runnable::run;
        MediaFormat format = new MediaFormat();
        // The first call is dropped because state is not 2, the second delivers the format, and
        // the third is dropped again once reset is set, so formats ends with a single entry.
        new DispatchTask(26, callback, format).run();
        encoder.state = 2;
        new DispatchTask(26, callback, format).run();
        callback.reset = true;
        new DispatchTask(26, callback, format).run();
        assertEquals(List.of(format), formats);
    }
}
