package util;

/** Reports malformed input by throwing. */
public final class InputErrors {
    private InputErrors() {
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
