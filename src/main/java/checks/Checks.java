package checks;

public final class Checks {
    private Checks() {
    }

    /** Reports a missing required value. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
