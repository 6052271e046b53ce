package app.bridge;

/** State of a camera controller ({@link y2_2}); null until it starts. */
public enum t2_2 {
    STARTED,
    CLOSING,
    CLOSED
}
