package app.runtime;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20, J21: video source state (kind 1), encoder input frames (kind 4), audio buffer size (kind 2). */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void videoSourceStateChanges() {
        d1.l0_2 recorder = new d1.l0_2();
        d1.j0_2 retry = new d1.j0_2();
        CompletableFuture<Object> pending = new CompletableFuture<>();
        retry.f = pending;
        recorder.h0 = retry;
        new DispatchRunnable(recorder, 3, 1).run();
        assertTrue(pending.isCancelled());
        assertNull(recorder.h0);
        assertEquals(3, recorder.m0_3);

        recorder.C = new Object();
        recorder.r_3 = new d1.g_2();
        new DispatchRunnable(recorder, 2, 1).run();
        new DispatchRunnable(recorder, 3, 1).run();
        assertTrue(recorder.b0);
        assertTrue(recorder.r_3.t);

        k1.x_2 encoder = new k1.x_2();
        recorder.G = encoder;
        recorder.a0 = new CompletableFuture<>();
        new DispatchRunnable(recorder, 2, 1).run();
        assertEquals(4, encoder.F);
    }

    @Test
    public void inputFramesQueueOnlyInActiveEncoderStates() {
        k1.v_2 callback = new k1.v_2();
        callback.l = new k1.x_2();
        callback.l.F = 2;
        new DispatchRunnable(callback, 7, 4).run();
        callback.l.F = 1;
        new DispatchRunnable(callback, 8, 4).run();
        callback.l.F = 7;
        callback.j = true;
        new DispatchRunnable(callback, 9, 4).run();
        assertEquals(List.of(7), List.copyOf(callback.l.k));
    }

    @Test
    public void audioBufferSizeRoundsDownToWholeFrames() {
        g1.n_2 stream = new g1.n_2();
        stream.h = 4;
        stream.l = 8;
        new DispatchRunnable(stream, 1030, 2).run();
        assertEquals(1028, stream.l);
    }
}
