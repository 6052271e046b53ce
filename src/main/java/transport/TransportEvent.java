/*
 * Wraps one payload; instances come only from the static of factory, since the constructor is
 * private.
 */
package transport;

public final class TransportEvent {
    public final Object payload;

    private TransportEvent(Object payload) {
        this.payload = payload;
    }

    public static TransportEvent of(Object payload) {
        return new TransportEvent(payload);
    }
}
