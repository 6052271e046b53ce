// Stand-in for the logging transport's network back end: keeps the payloads it would send in sent.
package transportruntime;

import transport.PayloadEncoding;
import transport.PayloadTransformer;
import transport.TransportEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends events to one destination in one encoding. */
public final class EventSender {
    public final PayloadEncoding encoding;
    private final PayloadTransformer transformer;
    public final List<Object> sent = new CopyOnWriteArrayList<>();

    public EventSender(PayloadEncoding encoding, PayloadTransformer transformer) {
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public void send(TransportEvent event) {
        this.sent.add(this.transformer.apply(event.payload));
    }
}
