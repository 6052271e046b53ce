package pigeon;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Logs an unexpected value; the caller goes on with its fallback. */
    public static void report(String message) {
        Log.e("ErrorHelper", message);
    }

    /** The error reply of a channel handler: [code, message, details]. */
    public static List<Object> wrapError(Throwable error) {
        List<Object> reply = new ArrayList<>();
        reply.add(error.getClass().getSimpleName());
        reply.add(error.toString());
        reply.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return reply;
    }

    /** The success reply of a channel handler: [result]. */
    public static List<Object> wrapResult(Object result) {
        List<Object> reply = new ArrayList<>();
        reply.add(result);
        return reply;
    }
}
