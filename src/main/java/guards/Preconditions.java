package guards;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Preconditions {
    private Preconditions() {
    }

    /** Closes closeable; with a cause, a failure to close is added to the cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
