package pigeon;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.bridge.ChannelHandler;

/**
 * The handler of one plug-in API channel: index picks the API method that call runs on the
 * message's arguments. The reply is [result], or [code, message, details] when the call throws.
 */
public abstract class ApiHandler<A> implements messaging.MessageListener {
    protected final A api;
    protected final int index;

    protected ApiHandler(A api, int index) {
        this.api = api;
        this.index = index;
    }

    protected abstract Object call(List<Object> args) throws Exception;

    @Override
    public void onMessage(Object message, ChannelHandler reply) {
        List<Object> answer = new ArrayList<>();
        try {
            answer.add(call((List<Object>) message));
        } catch (Throwable t) {
            answer.add(t.getClass().getSimpleName());
            answer.add(t.toString());
            answer.add("Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t));
        }
        reply.reply(answer);
    }
}
