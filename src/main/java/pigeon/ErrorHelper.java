package pigeon;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.bridge.ChannelHandler;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Logs an unexpected value; the caller goes on with its fallback. */
    public static void report(String message) {
        Log.e("ErrorHelper", message);
    }

    /** Replies [result] of the call, or [code, message, details] when it throws. */
    public static void reply(ChannelHandler reply, Callable<Object> call) {
        List<Object> answer = new ArrayList<>();
        try {
            answer.add(call.call());
        } catch (Throwable t) {
            answer.add(t.getClass().getSimpleName());
            answer.add(t.toString());
            answer.add("Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t));
        }
        reply.reply(answer);
    }
}
