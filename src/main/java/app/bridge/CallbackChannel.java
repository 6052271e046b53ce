package app.bridge;

import java.nio.ByteBuffer;

/**
 * A named channel on the engine messenger. Tag 4 is a basic message channel and tag 5 a method
 * channel. The appcompat action-mode callback wrapper role keeps its context in label, the client
 * callback in target and the wrapped menus in menuCache.
 */
public final class CallbackChannel {
    public final actionview.ChannelMessenger messenger;
    public Object label;
    public final Object codec;
    public final Object taskQueue;
    public final int tag;
    public Object target;
    public Object menuCache;

    public CallbackChannel(actionview.ChannelMessenger messenger, String label, Object codec, Object taskQueue, int tag) {
        this.messenger = messenger;
        this.label = label;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.tag = tag;
    }

    /**
     * Tag 4 takes a messaging.MessageListener, tag 5 a messaging.CallHandler; null unregisters.
     */
    public void setHandler(Object handler) {
        ChannelHandler binary = null;
        if (handler != null) {
            binary = tag == 4 ? new ChannelHandler(14, handler, this) : new ChannelHandler(16, handler, this);
        }
        messenger.setMessageHandler((String) label, binary);
    }

    /**
     * Sends a method call to Dart. A messaging.ReplyCallback result gets the decoded reply: the
     * value of a success envelope, the CodecException of an error envelope, or null.
     */
    public void invokeMethod(String method, Object arguments, Object result) {
        messaging.MethodCodec methodCodec = (messaging.MethodCodec) codec;
        ByteBuffer message = methodCodec.encodeMethodCall(new ChannelHandler(2, method, arguments));
        messenger.send((String) label, message, result == null ? null : reply -> {
            Object value = null;
            if (reply != null) {
                try {
                    value = methodCodec.decodeEnvelope(reply);
                } catch (codecerrors.CodecException e) {
                    value = e;
                }
            }
            ((messaging.ReplyCallback) result).reply(value);
        });
    }

    public actionview.ActionModeWrapper wrapActionMode(actionview.ActionModeBase mode) {
        return new actionview.ActionModeWrapper((android.content.Context) label, mode);
    }
}
