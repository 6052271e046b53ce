package transport;

/** Makes transports to one destination. */
public interface TransportSource {
}
