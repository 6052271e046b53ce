/*
 * Holds the Sink that each forwarded event is emitted to.
 */
package app.events;

public final class EventForwarder {
    public final Sink sink;

    public interface Sink {
        void emit(Object event);
    }

    public EventForwarder(Sink sink) {
        this.sink = sink;
    }
}
