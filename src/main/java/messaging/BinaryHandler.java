/*
 * Declares a handler for a raw ByteBuffer message that answers through a ReplySink.
 */
package messaging;

import java.nio.ByteBuffer;

import org.json.JSONException;

public interface BinaryHandler {
    void onMessage(ByteBuffer message, replies.ReplySink reply) throws codecerrors.CodecException, JSONException;
}
