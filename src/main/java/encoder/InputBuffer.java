/*
 * Pairs a ByteBuffer with its InputBufferSource and a timestamp; cancelled records that the buffer
 * has been submitted or cancelled.
 */
package encoder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One input buffer; cancelled is set once it is submitted or cancelled.
 */
public final class InputBuffer {
    public final InputBufferSource source;
    public final ByteBuffer buffer;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public long timestampUs;

    public InputBuffer(InputBufferSource source, ByteBuffer buffer) {
        this.source = source;
        this.buffer = buffer;
    }

    public void setTimestamp(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public void submit() {
        // The atomic getAndSet lets only the first submit add this buffer to the source's
        // submitted collection, and none after a cancel.
        if (!cancelled.getAndSet(true)) {
            source.submitted.add(this);
        }
    }

    public void cancel() {
        cancelled.set(true);
    }
}
