package r2;

public final class a_2 {
    private a_2() {
    }

    /** Throws a NullPointerException with the message. */
    public static void m(String message) {
        throw new NullPointerException(message);
    }
}
