package audio;

import java.nio.ByteBuffer;

/**
 * A PCM source. read writes one packet at the buffer's position and leaves the position where it
 * was.
 */
public interface AudioStream {
    PacketInfo read(ByteBuffer buffer);
}
