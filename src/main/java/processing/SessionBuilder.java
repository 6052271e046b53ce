package processing;

import channels.Channel;
import collections.ElementQueue;
import functions.Sink;

/** A pruning step: items wait in queue, more are drained from channel, and sink gets the batch. */
public final class SessionBuilder {
    public final ElementQueue queue;
    public final Channel channel;
    public final Sink sink;

    public SessionBuilder(ElementQueue queue, Channel channel, Sink sink) {
        this.queue = queue;
        this.channel = channel;
        this.sink = sink;
    }
}
