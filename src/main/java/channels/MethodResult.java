package channels;

/**
 * The result handed to a method-call handler. Kind 1 answers through the reply sink with the
 * envelopes of the handler's channel codec.
 */
public final class MethodResult {
    public final app.bridge.ChannelHandler handler;
    public final replies.ReplySink reply;

    public MethodResult(int kind, app.bridge.ChannelHandler handler, replies.ReplySink reply) {
        this.handler = handler;
        this.reply = reply;
    }

    private messaging.MethodCodec codec() {
        return (messaging.MethodCodec) ((app.bridge.CallbackChannel) handler.secondary).codec;
    }

    public void success(Object result) {
        reply.reply(codec().encodeSuccessEnvelope(result));
    }

    public void error(String code, String message, Object details) {
        reply.reply(codec().encodeErrorEnvelope(code, message, details));
    }

    public void notImplemented() {
        reply.reply(null);
    }
}
