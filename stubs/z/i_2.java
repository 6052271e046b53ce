package z;

/** A camera error code (a), with a(int) naming a code. */
public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }

    public static String a(int code) {
        switch (code) {
            case 1:
                return "ERROR_CAMERA_IN_USE";
            case 2:
                return "ERROR_CAMERA_LIMIT_EXCEEDED";
            case 3:
                return "ERROR_CAMERA_DISABLED";
            case 4:
                return "ERROR_CAMERA_DEVICE";
            case 5:
                return "ERROR_CAMERA_SERVICE";
            case 6:
                return "ERROR_CAMERA_DISCONNECTED";
            default:
                return "UNKNOWN_CAMERA_ERROR(" + code + ")";
        }
    }
}
