package runtime;

import cct.CctDestination;

import transport.PayloadEncoding;
import transport.PayloadTransformer;
import transport.TransportSource;

import transportruntime.EventSender;

/** Makes the transports to one destination. */
public final class ExecutorSupplier implements TransportSource {
    public final CctDestination destination;

    public ExecutorSupplier(CctDestination destination) {
        this.destination = destination;
    }

    public EventSender getTransport(PayloadEncoding encoding, PayloadTransformer transformer) {
        if (!CctDestination.encodings.contains(encoding)) {
            throw new IllegalArgumentException(encoding + " is not supported by the destination");
        }
        return new EventSender(encoding, transformer);
    }
}
