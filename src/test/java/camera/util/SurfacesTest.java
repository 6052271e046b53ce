/*
 * Checks two camera helpers under Robolectric. CameraHelper.runAllWithRollback acquires every
 * surface in a list, and when one of them is closed it releases the ones it had already taken.
 * CameraHelper.createImageWriter wraps an ImageReader's surface and records a stream id on the
 * result.
 */
package camera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import capture.StreamFormat;
import imaging.InputImageWriter;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import surface.ClosedSurfaceException;
import surface.SharedSurface;

/** Acquiring surfaces with rollback, and the reprocessing image writer. */
@RunWith(RobolectricTestRunner.class)
public class SurfacesTest {
    /**
     * Counts how many release calls a surface accepts before it throws IllegalStateException,
     * which is the number of acquisitions still held. It drains them, so the surface holds none
     * when this returns.
     */
    private static int releasable(SharedSurface surface) {
        int count = 0;
        try {
            while (true) {
                surface.release();
                count++;
            }
        } catch (IllegalStateException drained) {
            return count;
        }
    }

    @Test
    public void aClosedSurfaceRollsBackTheOnesAcquired() throws Exception {
        List<SharedSurface> surfaces = Arrays.asList(new SharedSurface(), new SharedSurface(), new SharedSurface());
        // A successful run leaves each surface acquired exactly once, and the loop below releases
        // those holds again.
        CameraHelper.runAllWithRollback(surfaces);
        for (SharedSurface surface : surfaces) {
            assertEquals(1, releasable(surface));
        }

        // Closing the last surface makes the run fail only after the first two were acquired, so
        // the zero counts below show they were rolled back.
        surfaces.get(2).close();
        try {
            CameraHelper.runAllWithRollback(surfaces);
            // Reached only if no ClosedSurfaceException was thrown.
            fail();
        } catch (ClosedSurfaceException expected) {
        }
        for (SharedSurface surface : surfaces) {
            assertEquals(0, releasable(surface));
        }
    }

    @Test
    public void imageWriterWrapsTheInputStream() {
        ImageReader reader = ImageReader.newInstance(640, 480, ImageFormat.YUV_420_888, 2);
        InputImageWriter writer = CameraHelper.createImageWriter(reader.getSurface(), 3, new StreamFormat(ImageFormat.YUV_420_888), new Handler(Looper.getMainLooper()));
        assertEquals(3, writer.streamId);
        // The writer allows one image even though the reader was built with room for two.
        assertEquals(1, writer.writer.getMaxImages());
    }
}
