/*
 * Tests the device-identity checks that quirk look-ups rest on, setting Build fields through
 * ShadowBuild. Each check is tried with its expected maker, with a different maker, and with a
 * prefixed model, so both the maker and the exact model are needed. Build values persist between
 * cases, which is why every case sets all four fields.
 */
package camera.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** Device model matching and the is*-device checks that quirk look-ups rest on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceQuirksTest {
    private static void device(String manufacturer, String brand, String model, String device) {
        ShadowBuild.setManufacturer(manufacturer);
        ShadowBuild.setBrand(brand);
        ShadowBuild.setModel(model);
        ShadowBuild.setDevice(device);
    }

    /**
     * The model is upper-cased and each entry is tested as a substring. 'PIXEL 7' matches, a
     * lower-case entry does not, and an empty list gives false.
     */
    @Test
    public void modelMatchIsBySubstringOfTheUpperCasedModel() {
        device("Google", "google", "Pixel 7 Pro", "cheetah");
        assertTrue(CameraHelper.isDeviceModelMatch(Arrays.asList("SM-G", "PIXEL 7")));
        assertFalse(CameraHelper.isDeviceModelMatch(Arrays.asList("pixel 7")));
        assertFalse(CameraHelper.isDeviceModelMatch(Collections.emptyList()));
    }

    @Test
    public void eachDeviceCheckNeedsItsMakerAndModel() {
        CameraUtils.Companion utils = CameraUtils.Companion;
        // The columns are manufacturer, brand, model and the check. Each row fills either the
        // manufacturer or the brand, which shows the field that check reads.
        Object[][] cases = {
            {"BLU", "x", "Studio X10", (BooleanSupplier) utils::isBluStudioX10},
            {"x", "itel", "ITEL W6004", (BooleanSupplier) utils::isItelW6004},
            {"motorola", "x", "moto e13", (BooleanSupplier) utils::isMotoE13},
            {"Positivo", "x", "Twist 2 Pro", (BooleanSupplier) utils::isPositivoTwist2Pro},
            {"samsung", "x", "SM-A536E", (BooleanSupplier) utils::isSamsungSmA536},
            {"vivo", "x", "vivo 1805", (BooleanSupplier) utils::isVivo1805},
        };
        for (Object[] c : cases) {
            BooleanSupplier check = (BooleanSupplier) c[3];
            device((String) c[0], (String) c[1], (String) c[2], "d");
            assertTrue((String) c[2], check.getAsBoolean());
            device("other", "other", (String) c[2], "d");
            assertFalse((String) c[2], check.getAsBoolean());
            // Prefixing the model with x makes every check fail, so a substring match is not
            // enough for these checks.
            device((String) c[0], (String) c[1], "x" + c[2], "d");
            assertFalse((String) c[2], check.getAsBoolean());
        }
        // A lower-case model fails, so this comparison is case-sensitive.
        device("samsung", "x", "sm-a536e", "d");
        assertFalse(utils.isSamsungSmA536());

        // The Gta8 check passes for device gta8wifi but fails when only the model says gta8 and
        // the device is gta9.
        device("x", "samsung", "SM-X200", "gta8wifi");
        assertTrue(utils.isSamsungGta8());
        device("x", "samsung", "gta8", "gta9");
        assertFalse(utils.isSamsungGta8());
    }
}
