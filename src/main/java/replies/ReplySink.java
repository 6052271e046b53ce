/*
 * Callback that receives one reply as a ByteBuffer.
 */
package replies;

import java.nio.ByteBuffer;

public interface ReplySink {
    void reply(ByteBuffer reply);
}
