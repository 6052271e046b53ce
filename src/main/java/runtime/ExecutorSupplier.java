/*
 * A TransportSource whose getTransport builds a new EventSender from the given encoding and
 * transformer on each call, keeping no state.
 */
package runtime;

import transport.PayloadEncoding;
import transport.PayloadTransformer;
import transport.TransportSource;

import transportruntime.EventSender;

/** Makes the transports to one destination. */
public final class ExecutorSupplier implements TransportSource {
    public EventSender getTransport(PayloadEncoding encoding, PayloadTransformer transformer) {
        return new EventSender(encoding, transformer);
    }
}
