package app.codec;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * An encoder's state. state is a 1-based int enum whose ordinals run configured, started, paused,
 * stopping, pending start, pending start paused, pending release, error, released.
 */
public class EncoderCore {
    public static final int ERROR = 8;

    public final String tag;
    public final Object lock = new Object();
    public final Set pendingOutputs = new HashSet<>();
    public final Set pendingCompleters = new HashSet<>();
    public int state = 1;
    public EncoderListener callback;
    public Executor callbackExecutor;
    public int errorCode;
    public Throwable error;

    public EncoderCore(String tag) {
        this.tag = tag;
    }

    /** Keeps the error and puts the encoder in its error state. */
    public void handleError(int code, String message, Throwable cause) {
        synchronized (lock) {
            errorCode = code;
            error = new IllegalStateException(message, cause);
            state = ERROR;
        }
    }
}
