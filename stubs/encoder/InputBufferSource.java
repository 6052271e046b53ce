// Stand-in for the encoder's input-buffer queue: a request stays pending until provide fills it, or
// fail ends it. Submitted buffers are kept in order.
package encoder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class InputBufferSource extends app.codec.EncoderInput {
    public final int capacity;
    public final List<InputBuffer> submitted = new ArrayList<>();
    public CompletableFuture<InputBuffer> request;

    public InputBufferSource(int capacity) {
        this.capacity = capacity;
    }

    public CompletableFuture<InputBuffer> acquireBuffer() {
        request = new CompletableFuture<>();
        return request;
    }

    public void provide() {
        request.complete(new InputBuffer(this, ByteBuffer.allocate(capacity)));
    }

    public void fail(Throwable cause) {
        request.completeExceptionally(cause);
    }
}
