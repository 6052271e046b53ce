/*
 * Runs MainThreadTask kinds against capture, surface and camera-cache objects. Kinds 2 and 3
 * deliver a postview bitmap and then a final image to a CaptureCallback through a
 * ProcessingPipeline, and only while the request is open. Kind 17 handles a ManagedSurface's
 * termination, and kind 12 purges the cache entries of removed cameras.
 */
package app.files;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import capture.CaptureCallback;
import cameraimpl.ManagedSurface;
import imaging.*;
import processing.*;

/** Capture postview and final image (saved file and failure: CameraPluginChannelsTest); surface termination; camera cache purge. */
@RunWith(RobolectricTestRunner.class)
public class MainThreadTaskTest {

    @Test
    public void captureResultsReachTheCallbackOnce() {
        List<Object> delivered = new ArrayList<>();
        CaptureCallback callback = new CaptureCallback() {
            @Override
            public void onPostviewBitmapAvailable(Bitmap bitmap) {
                delivered.add(bitmap);
            }

            @Override
            public void onCaptureSuccess(StreamNode image) {
                delivered.add(image);
            }
        };
        // Runnable::run keeps callback delivery on the calling thread, so results are in delivered
        // at once.
        RequestState state = new RequestState(new ProcessingPipeline(Runnable::run, callback));
        CaptureJob job = new CaptureJob(4, state);
        Bitmap preview = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        new MainThreadTask(2, job, preview).run();

        StreamNode image = () -> { };
        try {
            // The final result is refused until state.imageFuture is complete, and completing it
            // with null is enough.
            new MainThreadTask(3, job, image).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("onImageCaptured() must be called before onFinalResult()", e.getMessage());
        }
        state.imageFuture.complete(null);
        new MainThreadTask(3, job, image).run();
        // Both results arrive in order, and the request's completion future is done.
        assertTrue(state.completion.isDone());
        assertEquals(List.of(preview, image), delivered);

        state.closed = true;
        boolean[] dropped = new boolean[1];
        new MainThreadTask(2, job, preview).run();
        // With the request closed, the postview is dropped and the image's single method is called
        // instead of the image reaching the callback.
        new MainThreadTask(3, job, (StreamNode) () -> dropped[0] = true).run();
        assertTrue(dropped[0]);
        assertEquals(2, delivered.size());
    }

    @Test
    public void surfaceTerminationCountsDownOrReportsTheFailure() {
        List<String> events = new ArrayList<>();
        ManagedSurface surface = new ManagedSurface() {
            @Override
            public void notifyTerminated(int active, int total, String event) {
                events.add(event + " " + active);
            }
        };
        // activeSurfaces is a shared static count, so the test reads it first and expects one less
        // after termination.
        int active = ManagedSurface.activeSurfaces.get();
        surface.terminationFuture.complete(null);
        new MainThreadTask(17, surface, "trace").run();
        assertEquals(List.of("Surface terminated " + (active - 1)), events);

        ManagedSurface broken = new ManagedSurface();
        broken.useCount = 2;
        // A failed termination future makes kind 17 throw IllegalArgumentException, whose message
        // ends with the surface's closed flag and use count.
        broken.terminationFuture.completeExceptionally(new RuntimeException());
        try {
            new MainThreadTask(17, broken, "trace").run();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("[closed: false, use_count: 2] terminated with unexpected exception."));
        }
    }

    @Test
    public void cachePurgeDropsEveryEntryOfRemovedCameras() {
        app.bridge.CameraBinder binder = new app.bridge.CameraBinder();
        HashMap cache = (HashMap) binder.cache;
        CameraKey kept = new CameraKey("1");
        cache.put(new CameraKey("0"), "a");
        // Whether the two camera-0 keys count as one entry depends on CameraKey equality; either
        // way, the purge must leave only camera 1's key.
        cache.put(new CameraKey("0"), "b");
        cache.put(kept, "c");
        new MainThreadTask(12, new cameraimpl.UnbindTask(binder), Set.of(new CameraKey("0"))).run();
        assertEquals(Set.of(kept), cache.keySet());
    }
}
