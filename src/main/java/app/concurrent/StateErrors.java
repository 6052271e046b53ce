package app.concurrent;

/** Reports states that must not happen: each call throws. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void report(String message) {
        throw new AssertionError(message);
    }

    public static void reportUnexpected(String message) {
        throw new IllegalStateException(message);
    }
}
