/*
 * Checks the fixed tables that turn camera open failures into error codes, and error codes into
 * state-error types and one-based values. Each test walks a parallel array of expected values, so
 * adding or reordering a code means editing the arrays in step.
 */
package camera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.hardware.camera2.CameraAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Open failures mapped to camera error codes, state errors and one-based codes. */
@RunWith(RobolectricTestRunner.class)
public class CameraErrorMappingTest {
    @Test
    public void exceptionsMapToErrorCodes() {
        // Reasons 1 to 5 are looked up at index reason - 1; for example, reason 2 expects code 6.
        int[] expected = {3, 6, 0, 1, 2};
        for (int reason = 1; reason <= 5; reason++) {
            assertEquals(expected[reason - 1], CameraHelper.mapExceptionToErrorCode(new CameraAccessException(reason)));
        }
        assertEquals(7, CameraHelper.mapExceptionToErrorCode(new IllegalArgumentException()));
        assertEquals(8, CameraHelper.mapExceptionToErrorCode(new SecurityException()));
        RuntimeException shutter = new RuntimeException();
        // This RuntimeException is classified by its stack: a top frame naming the shutter-sound
        // method yields code 11.
        shutter.setStackTrace(new StackTraceElement[] {new StackTraceElement("Camera", "_enableShutterSound", null, 1)});
        assertEquals(11, CameraHelper.mapExceptionToErrorCode(shutter));
    }

    @Test
    public void errorCodesMapToStateErrorsAndOneBased() {
        // The array index is the error code. Code 14 lies past the table and gives a null mapping
        // and 0 from toOneBased, as -1 does.
        int[] types = {6, 2, 1, 5, 3, 6, 2, 6, 6, 4, 7, 6, 6, 6};
        for (int code = 0; code < types.length; code++) {
            assertEquals(types[code], CameraUtils.Companion.mapCameraError(code).type);
            assertEquals(code + 1, CameraUtils.Companion.toOneBased(code));
        }
        assertNull(CameraUtils.Companion.mapCameraError(14));
        assertEquals(0, CameraUtils.Companion.toOneBased(14));
        assertEquals(0, CameraUtils.Companion.toOneBased(-1));
    }
}
