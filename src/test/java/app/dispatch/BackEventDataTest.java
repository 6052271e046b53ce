/*
 * Checks that BackEventData turns a platform predictive-back BackEvent into its own form and back
 * with no loss, and that it copies a RawBackEvent field by field but refuses null. Each test reads
 * the copied values through toString, which labels the fields BackEventCompat.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.window.BackEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.input.RawBackEvent;
import camera.util.CameraUtils;

/** Predictive-back events copied and converted between the platform and BackEventData. */
@RunWith(RobolectricTestRunner.class)
public class BackEventDataTest {
    @Test
    public void platformEventConvertsBothWays() {
        BackEventData data = CameraUtils.Companion.toBackEventCompat(new BackEvent(10f, 20f, 0.25f, BackEvent.EDGE_RIGHT));
        // frameTimeMillis is 0 because the four-argument platform constructor takes no frame time,
        // and EDGE_RIGHT appears as swipeEdge=1.
        assertEquals("BackEventCompat(touchX=10.0, touchY=20.0, progress=0.25, swipeEdge=1, frameTimeMillis=0)", data.toString());

        // The reverse conversion must give back each of the four platform fields unchanged, so
        // every comparison uses a delta of 0.
        BackEvent back = data.toBackEvent();
        assertEquals(10f, back.getTouchX(), 0f);
        assertEquals(20f, back.getTouchY(), 0f);
        assertEquals(0.25f, back.getProgress(), 0f);
        assertEquals(BackEvent.EDGE_RIGHT, back.getSwipeEdge());
    }

    @Test
    public void rawEventIsCopiedAndNullRefused() {
        BackEventData data = new BackEventData(new RawBackEvent(1f, 2f, 0.5f, BackEvent.EDGE_LEFT, 99L));
        // Here the frame time of 99 is carried over, and EDGE_LEFT appears as swipeEdge=0.
        assertEquals("BackEventCompat(touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0, frameTimeMillis=99)", data.toString());
        // The cast selects the RawBackEvent constructor for the null argument.
        assertThrows(NullPointerException.class, () -> new BackEventData((RawBackEvent) null));
    }
}
