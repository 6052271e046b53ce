package channels;

/** A channel read without waiting: receive gives the next element, or a {@link ClosedMarker} when there is none. */
public interface Channel {
    Object receive();
}
