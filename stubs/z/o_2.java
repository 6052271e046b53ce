package z;

/** A camera id (a); b(id) formats one for logs. */
public final class o_2 {
    public final String a;

    public o_2(String a) {
        this.a = a;
    }

    public static String b(String id) {
        return "CameraId(" + id + ")";
    }
}
