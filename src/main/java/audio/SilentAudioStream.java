/*
 * Supplies zero-filled packets capped at bufferSize bytes, each stamped with System.nanoTime. The
 * active flag is cleared by release.
 */
package audio;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Silence in packets of bufferSize bytes, used while the real stream cannot start.
 */
public final class SilentAudioStream implements AudioStream {
    public final AtomicBoolean active = new AtomicBoolean();
    private final int bufferSize;

    public SilentAudioStream(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    @Override
    public PacketInfo read(ByteBuffer buffer) {
        // With bufferSize 4096 and 1000 bytes remaining, 1000 zero bytes are written and reported.
        int size = Math.min(bufferSize, buffer.remaining());
        int position = buffer.position();
        buffer.put(new byte[size]);
        // Restores the position that put advanced, as the AudioStream contract requires.
        buffer.position(position);
        return new PacketInfo(size, System.nanoTime());
    }

    public void release() {
        active.set(false);
    }
}
