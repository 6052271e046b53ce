package app.bridge;

import functions.Sink;
import kotlinx.coroutines.flow.Flow;

/** A flow of updates and the receiver they are forwarded to. */
public final class ReceiverHolder {
    public final Flow<Object> updates;
    public final Sink receiver;

    public ReceiverHolder(Flow<Object> updates, Sink receiver) {
        this.updates = updates;
        this.receiver = receiver;
    }
}
