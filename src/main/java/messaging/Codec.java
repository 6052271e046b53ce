/*
 * Declares conversion between objects and ByteBuffer messages, in both directions.
 */
package messaging;

import java.nio.ByteBuffer;

public interface Codec {
    Object decode(ByteBuffer message);

    ByteBuffer encode(Object message);
}
