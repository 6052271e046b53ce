// Stand-in for the Flutter engine: keeps each channel's handler and delivers Dart-side messages.
package io.flutter.embedding.engine;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class FlutterEngine implements actionview.ChannelMessenger {
    public final Map<String, messaging.BinaryHandler> handlers = new HashMap<>();
    /** The last message sent to Dart on each channel. */
    public final Map<String, ByteBuffer> sent = new HashMap<>();

    @Override
    public void setMessageHandler(String channel, messaging.BinaryHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * There is no Dart side, so a platform-to-Dart message is answered with null.
     */
    @Override
    public void send(String channel, ByteBuffer message, replies.ReplySink callback) {
        sent.put(channel, message);
        if (callback != null) {
            callback.reply(null);
        }
    }

    /**
     * Delivers a Dart-to-platform message. With no handler, or when the handler fails, the reply
     * is null.
     */
    public void dispatch(String channel, ByteBuffer message, replies.ReplySink reply) {
        messaging.BinaryHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, reply);
        } catch (Exception e) {
            Log.e("FlutterEngine", "Uncaught exception in binary message listener", e);
            reply.reply(null);
        }
    }
}
