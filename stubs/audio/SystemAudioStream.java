// Stand-in for the microphone (AudioRecord): start fails while it is unavailable, and reads hand
// out the queued PCM packets.
package audio;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public class SystemAudioStream implements AudioStream {
    public boolean available = true;
    public boolean started;
    public final ArrayDeque<byte[]> packets = new ArrayDeque<>();

    public void start() throws AudioStreamException {
        if (!available) {
            throw new AudioStreamException("Audio input is not available");
        }
        started = true;
    }

    public void release() {
        started = false;
    }

    @Override
    public PacketInfo read(ByteBuffer buffer) {
        byte[] packet = started ? packets.poll() : null;
        if (packet == null) {
            return new PacketInfo(0, System.nanoTime());
        }
        int size = Math.min(packet.length, buffer.remaining());
        int position = buffer.position();
        buffer.put(packet, 0, size);
        buffer.position(position);
        return new PacketInfo(size, System.nanoTime());
    }
}
