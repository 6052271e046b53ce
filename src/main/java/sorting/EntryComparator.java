package sorting;

import java.util.Comparator;

/**
 * Kind 1 orders entity types by the handler's confidence table, highest first.
 */
public final class EntryComparator implements Comparator<Object> {
    private final app.bridge.ChannelHandler handler;

    public EntryComparator(app.bridge.ChannelHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public int compare(Object first, Object second) {
        collection.CompactMap scores = (collection.CompactMap) handler.primary;
        return Float.compare((Float) scores.get(second), (Float) scores.get(first));
    }
}
