package z;

/** A camera error code (a), with a(int) naming a code that is not a disconnect (1, 2 and 6 are). */
public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }

    public static String a(int code) {
        switch (code) {
            case 3:
                return "ERROR_CAMERA_DISABLED";
            case 4:
                return "ERROR_CAMERA_DEVICE";
            case 5:
                return "ERROR_CAMERA_SERVICE";
            default:
                return "UNKNOWN_CAMERA_ERROR(" + code + ")";
        }
    }
}
