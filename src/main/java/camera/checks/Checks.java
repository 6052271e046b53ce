package camera.checks;

public final class Checks {
    private Checks() {
    }

    /** Fails on a value no branch expects. */
    public static void unexpected(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
