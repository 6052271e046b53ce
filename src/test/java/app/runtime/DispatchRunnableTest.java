/*
 * Runs DispatchRunnable directly on three kinds of target, picked by its last constructor
 * argument, and checks the state each run leaves behind. Kind 1 changes a recorder's source state
 * and its pending futures. Kind 4 queues frames through an encoder callback only in some encoder
 * states, and stops once a DispatchTask stops it. Kind 2 sets an audio stream's buffer size.
 */
package app.runtime;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video source state (kind 1), encoder input frames until the codec callback stops (kind 4), audio buffer size (kind 2). */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void videoSourceStateChanges() {
        // Runnable::run as the executor runs every posted step on the calling thread, so each
        // assertion can follow its run() directly.
        d1.l0_2 recorder = new d1.l0_2(Runnable::run);
        d1.j0_2 retry = new d1.j0_2();
        CompletableFuture<Object> pending = new CompletableFuture<>();
        retry.f = pending;
        recorder.h0 = retry;
        new DispatchRunnable(recorder, 3, 1).run();
        assertTrue(pending.isCancelled());
        assertNull(recorder.h0);
        assertEquals(3, recorder.sourceState);

        recorder.C = new Object();
        video.RecordingRecord recording = new video.RecordingRecord(null, false, null);
        recorder.startRecording(recording, false);
        // A recording must be started first: only then do state 2 followed by state 3 set b0 and
        // finalize the recording with error 4.
        new DispatchRunnable(recorder, 2, 1).run();
        new DispatchRunnable(recorder, 3, 1).run();
        assertTrue(recorder.b0);
        assertEquals(4, recording.finalizeError);

        k1.x_2 encoder = new k1.x_2("VideoEncoder");
        recorder.G = encoder;
        recorder.a0 = new CompletableFuture<>();
        new DispatchRunnable(recorder, 2, 1).run();
        assertEquals(4, encoder.state);
        recorder.a0 = new CompletableFuture<>();
        // A fresh future under the same state-2 run is left uncancelled, in contrast to the first
        // run.
        new DispatchRunnable(recorder, 2, 1).run();
        assertFalse(recorder.a0.isCancelled());
    }

    @Test
    public void inputFramesQueueOnlyInActiveEncoderStatesUntilStopped() {
        k1.v_2 callback = new k1.v_2(new k1.x_2("VideoEncoder"));
        k1.x_2 encoder = (k1.x_2) callback.encoder;
        encoder.state = 2;
        new DispatchRunnable(callback, 7, 4).run();
        // In state 1 frame 8 is dropped. After DispatchTask 20 stops the callback, frame 9 is
        // dropped even in state 2, so only frame 7 is queued.
        encoder.state = 1;
        new DispatchRunnable(callback, 8, 4).run();
        new app.dispatch.DispatchTask(20, (java.util.concurrent.Executor) Runnable::run, callback).run();
        encoder.state = 2;
        new DispatchRunnable(callback, 9, 4).run();
        assertEquals(List.of(7), List.copyOf(encoder.k));
    }

    @Test
    public void audioBufferSizeRoundsDownToWholeFrames() {
        g1.n_2 stream = new g1.n_2();
        // Worked example: 1030 is not a multiple of the 4 put in h, and the expected 1028 (257 ×
        // 4) is the largest multiple of 4 below it. The earlier 8 in l is replaced.
        stream.h = 4;
        stream.l = 8;
        new DispatchRunnable(stream, 1030, 2).run();
        assertEquals(1028, stream.l);
    }
}
