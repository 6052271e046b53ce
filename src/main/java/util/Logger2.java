package util;

/** Reports malformed input by throwing. */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
