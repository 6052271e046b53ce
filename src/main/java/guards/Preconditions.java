package guards;

import java.io.Closeable;
import java.io.IOException;

public final class Preconditions {
    private Preconditions() {
    }

    /** Closes closeable; with a cause, a failure to close is added to the cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
