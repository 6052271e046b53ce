package actionview;

import java.nio.ByteBuffer;

/**
 * The engine messenger every channel sends through and registers its handler on.
 */
public interface ChannelMessenger {
    void send(String channel, ByteBuffer message, replies.ReplySink callback);

    void setMessageHandler(String channel, messaging.BinaryHandler handler);
}
