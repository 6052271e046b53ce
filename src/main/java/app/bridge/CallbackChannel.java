package app.bridge;

/**
 * A named channel on the engine messenger. Tag 4 is a basic message channel and tag 5 a method
 * channel. The appcompat action-mode callback wrapper role keeps its context in label, the client
 * callback in target and the wrapped menus in menuCache.
 */
public final class CallbackChannel {
    public final actionview.ChannelMessenger messenger;
    public Object label;
    public final Object codec;
    public final int tag;
    public Object target;
    public Object menuCache;

    public CallbackChannel(actionview.ChannelMessenger messenger, String label, Object codec, Object taskQueue, int tag) {
        this.messenger = messenger;
        this.label = label;
        this.codec = codec;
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
     * Sends a method call to Dart. Every caller passes a null result, so the reply is not awaited.
     */
    public void invokeMethod(String method, Object arguments, Object result) {
        messenger.send((String) label, ((messaging.MethodCodec) codec).encodeMethodCall(new ChannelHandler(2, method, arguments)), null);
    }

    /**
     * Sends a message to Dart on a basic message channel; Dart's reply, decoded, goes to the
     * callback.
     */
    public void send(Object message, messaging.ReplyCallback callback) {
        messaging.Codec codec = (messaging.Codec) this.codec;
        messenger.send((String) label, codec.encode(message), reply -> callback.reply(codec.decode(reply)));
    }

    public actionview.ActionModeWrapper wrapActionMode(actionview.ActionModeBase mode) {
        return new actionview.ActionModeWrapper((android.content.Context) label, mode);
    }
}
