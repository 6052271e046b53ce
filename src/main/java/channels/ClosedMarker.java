package channels;

/** What a {@link Channel} receives when it holds no element. */
public final class ClosedMarker {
}
