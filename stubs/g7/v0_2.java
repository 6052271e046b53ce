package g7;

/** Throw helpers. */
public final class v0_2 {
    private v0_2() {
    }

    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
