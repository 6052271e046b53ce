package channels;

public final class ChannelItems {
    private ChannelItems() {
    }

    /** Checks that a received value is an element, not a {@link ClosedMarker}. */
    public static void onUndelivered(Object received) {
        if (received instanceof ClosedMarker) {
            throw new IllegalStateException("Trying to take an element from an empty channel.");
        }
    }
}
