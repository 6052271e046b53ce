/*
 * Drives the recorder's setUpVideo through three cases. In the first, a configured encoder starts
 * recording and is released when set-up runs again. In the second, a failed set-up is retried and
 * then finalizes the pending recording with an error. In the third, set-up runs after the source
 * went inactive. Each test puts a RecordingRecord into pendingRecording and sets the state by hand
 * before calling setUpVideo, and runs DispatchRunnable instances directly to deliver tagged calls
 * to the recorder.
 */
package video;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Encoder set-up success, retry and error (tag 19), the ready-to-release callback (tag 17), an inactive source. */
@RunWith(RobolectricTestRunner.class)
public class RecorderCoreTest {

    @Test
    public void configuredEncoderStartsRecordingAndIsReleasedWhenReplaced() {
        // Runnable::run makes the executor run tasks on the calling thread, so effects are visible
        // as soon as each call returns.
        d1.l0_2 recorder = new d1.l0_2(Runnable::run);
        List<Object> events = new ArrayList<>();
        RecordingRecord record = new RecordingRecord(new OutputOptions("a.mp4"), true, events::add);
        recorder.pendingRecording = record;
        recorder.state = RecorderState.PENDING_RECORDING;
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
        Surface surface = new Surface(new SurfaceTexture(0));

        recorder.setUpVideo(format, surface, 2);
        encoder.MediaEncoder first = recorder.videoEncoder;
        assertTrue(first.started);
        assertEquals(RecorderState.RECORDING, recorder.state);
        assertSame(surface, recorder.latestSurface);
        assertNotNull(recorder.encoderInfo.value);
        // Starting the recording delivered one event to the record's listener.
        assertEquals(1, events.size());

        recorder.C = surface;
        new app.runtime.DispatchRunnable(recorder, 3, 1).run();
        new app.runtime.DispatchRunnable(recorder, 1, 1).run();
        // Setting up again releases the first encoder, cancels releaseFuture and starts a new
        // encoder on the same record.
        recorder.setUpVideo(format, surface, 2);
        assertTrue(first.released);
        assertTrue(recorder.releaseFuture.isCancelled());
        assertNotSame(first, recorder.videoEncoder);
        assertTrue(recorder.videoEncoder.started);
        assertSame(record, recorder.activeRecord);
        assertEquals(RecorderState.RECORDING, recorder.state);
    }

    @Test
    public void failedSetUpIsRetriedThenFinalizesThePendingRecording() throws Exception {
        RecorderCore recorder = new RecorderCore(Runnable::run);
        CountDownLatch finalized = new CountDownLatch(1);
        RecordingRecord record = new RecordingRecord(new OutputOptions("b.mp4"), false, e -> finalized.countDown());
        recorder.pendingRecording = record;
        recorder.state = RecorderState.PENDING_PAUSED;
        recorder.setStreamId(5);

        // An empty MediaFormat and a null surface make set-up fail. Right after the call the state
        // is still PENDING_PAUSED, so the test waits on the latch for finalization and reads state
        // under recorder.lock.
        recorder.setUpVideo(new MediaFormat(), null, 1);
        synchronized (recorder.lock) {
            assertEquals(RecorderState.PENDING_PAUSED, recorder.state);
        }
        assertTrue(finalized.await(5, TimeUnit.SECONDS));
        synchronized (recorder.lock) {
            assertEquals(RecorderState.ERROR, recorder.state);
            assertNull(recorder.pendingRecording);
        }
        // The retry ends with finalize error 7, and streamId goes from 5 to -1.
        assertEquals(7, record.finalizeError);
        assertEquals(-1, recorder.streamId);
    }

    @Test
    public void setUpAfterTheSourceWentInactiveFinalizesThePendingRecording() {
        d1.l0_2 recorder = new d1.l0_2(Runnable::run);
        RecordingRecord record = new RecordingRecord(new OutputOptions("c.mp4"), false, null);
        recorder.pendingRecording = record;
        recorder.state = RecorderState.PENDING_RECORDING;
        // This dispatch runs before set-up, and the test name calls the resulting state an
        // inactive source.
        new app.runtime.DispatchRunnable(recorder, 3, 1).run();
        recorder.setUpVideo(MediaFormat.createVideoFormat("video/avc", 640, 480), null, 0);
        // Set-up in that state finalizes the pending record with error 4 and returns the recorder
        // to IDLING.
        assertEquals(4, record.finalizeError);
        assertNull(recorder.pendingRecording);
        assertEquals(RecorderState.IDLING, recorder.state);
    }
}
