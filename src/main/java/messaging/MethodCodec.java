package messaging;

import java.nio.ByteBuffer;

import org.json.JSONException;

public interface MethodCodec {
    app.bridge.ChannelHandler decodeMethodCall(ByteBuffer message) throws codecerrors.CodecException, JSONException;

    ByteBuffer encodeMethodCall(app.bridge.ChannelHandler call);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    /**
     * Error envelope for a handler failure: code "error", details carry the stack trace.
     */
    default ByteBuffer encodeErrorEnvelope(String message, String stackTrace) {
        return encodeErrorEnvelope("error", message, stackTrace);
    }

    /**
     * Returns the result of a success envelope; an error envelope throws with its code, message
     * and details.
     */
    Object decodeEnvelope(ByteBuffer envelope) throws codecerrors.CodecException;
}
