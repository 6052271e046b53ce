/*
 * Tests the helpers that turn normalized focus points into metering rectangles inside a 1000x750
 * crop, map surface rotations to degrees, and adjust 4x4 texture matrices. The expected rectangles
 * show that a point is placed within the viewport's aspect ratio fitted to the crop. They also
 * show that the region is clipped to the crop edges and that the region count is capped.
 */
package camera.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.opengl.Matrix;
import android.util.Rational;
import android.view.Surface;
import focus.FocusPoint;
import java.util.Arrays;
import java.util.List;
import metering.PointConverter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Focus and metering regions, and image rotations. */
@RunWith(RobolectricTestRunner.class)
public class CameraGeometryTest {
    private static final Rect CROP = new Rect(0, 0, 1000, 750);

    /**
     * Every returned rectangle is checked for weight 1000 before its bounds are handed back.
     */
    private static Rect region(List<FocusPoint> points, int maxRegions, Rational viewport, int afMode, int kind) {
        List<MeteringRectangle> regions = CameraHelper.getMeteringRectangles(points, maxRegions, CROP, viewport, afMode, new PointConverter(kind));
        assertEquals(1000, regions.get(0).getMeteringWeight());
        return regions.get(0).getRect();
    }

    @Test
    public void pointsBecomeRegionsInsideTheCrop() {
        Rational fourThree = new Rational(4, 3);
        FocusPoint centre = new FocusPoint(0.5f, 0.5f, 0.1f);
        // A size of 0.1 gives a 100x75 region. The centre point lands at 500,375, so x spans 450
        // to 550 and 375 ± 37.5 becomes 338 to 412.
        assertEquals(new Rect(450, 338, 550, 412), region(Arrays.asList(centre), 3, fourThree, 0, 0));
        // A size of 0.2 at the corner would span -100 to 100 by -75 to 75, and clipping to the
        // crop leaves 0 to 100 by 0 to 75.
        assertEquals(new Rect(0, 0, 100, 75), region(Arrays.asList(new FocusPoint(0f, 0f, 0.2f)), 3, fourThree, 0, 0));
        // A 16:9 viewport inside the 4:3 crop is a centred band shorter than the crop, so y = 0
        // lands inside the crop rather than on its top edge.
        assertEquals(new Rect(450, 56, 550, 130), region(Arrays.asList(new FocusPoint(0.5f, 0f, 0.1f)), 3, new Rational(16, 9), 0, 0));
        // A 1:1 viewport is 750 wide and centred, starting at 125, so x = 1 maps to 875 and the
        // region spans 825 to 925.
        assertEquals(new Rect(825, 338, 925, 412), region(Arrays.asList(new FocusPoint(1f, 0.5f, 0.1f)), 3, new Rational(1, 1), 0, 0));

        FocusPoint left = new FocusPoint(0.2f, 0.5f, 0.1f);
        // With converter kind 1 and AF mode 1 the point is mirrored, so x 0.2 lands at 800. AF
        // mode 0 with the same converter keeps it at 200.
        assertEquals(new Rect(750, 338, 850, 412), region(Arrays.asList(left), 3, fourThree, 1, 1));
        assertEquals(new Rect(150, 338, 250, 412), region(Arrays.asList(left), 3, fourThree, 0, 1));

        // With at most one region the result is the centre point, so the point at x 1.5 does not
        // take the single slot. A limit of 0 returns no regions.
        List<FocusPoint> three = Arrays.asList(new FocusPoint(1.5f, 0.5f, 0.1f), centre, left);
        List<MeteringRectangle> regions = CameraHelper.getMeteringRectangles(three, 1, CROP, fourThree, 0, new PointConverter(0));
        assertEquals(1, regions.size());
        assertEquals(new Rect(450, 338, 550, 412), regions.get(0).getRect());
        assertEquals(0, CameraHelper.getMeteringRectangles(three, 0, CROP, fourThree, 0, new PointConverter(0)).size());
    }

    @Test
    public void rotations() {
        // The unknown value 7 maps to 0 degrees.
        int[] rotations = {Surface.ROTATION_0, Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270, 7};
        int[] degrees = {0, 90, 180, 270, 0};
        for (int i = 0; i < rotations.length; i++) {
            assertEquals(degrees[i], CameraUtils.Companion.surfaceRotationToDegrees(rotations[i]));
        }
        // The flag selects between two results for the same pair of angles: 180 when true and 0
        // when false.
        assertEquals(180, CameraUtils.Companion.getRelativeImageRotation(270, 90, true));
        assertEquals(0, CameraUtils.Companion.getRelativeImageRotation(270, 90, false));
        assertEquals(90, CameraUtils.Companion.getRelativeImageRotation(0, 90, true));
    }

    /**
     * Multiplies the point as a homogeneous vector with z 0 and w 1, then keeps x and y.
     */
    private static float[] apply(float[] matrix, float x, float y) {
        float[] out = new float[4];
        Matrix.multiplyMV(out, 0, matrix, 0, new float[] {x, y, 0f, 1f}, 0);
        return new float[] {out[0], out[1]};
    }

    @Test
    public void textureMatricesFlipAndRotateAboutTheCentre() {
        float[] flip = new float[16];
        Matrix.setIdentityM(flip, 0);
        // The vertical flip maps y to 1 - y within the unit square, so 0.2 becomes 0.8 and x is
        // unchanged.
        CameraHelper.flipVertically(flip);
        assertArrayEquals(new float[] {0.3f, 0.8f}, apply(flip, 0.3f, 0.2f), 1e-5f);

        float[] rotate = new float[16];
        Matrix.setIdentityM(rotate, 0);
        // Rotation is about the centre 0.5,0.5, which stays fixed, and 90 degrees sends the corner
        // 1,1 to 0,1.
        CameraHelper.applyRotationMatrix(rotate, 90f);
        assertArrayEquals(new float[] {0.5f, 0.5f}, apply(rotate, 0.5f, 0.5f), 1e-5f);
        assertArrayEquals(new float[] {0f, 1f}, apply(rotate, 1f, 1f), 1e-5f);
    }
}
