package channels;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Settings sent to Dart and not yet acknowledged.
 */
public final class ConfigurationQueue {
    public final ConcurrentLinkedQueue<ConfigEntry> entries = new ConcurrentLinkedQueue<>();

    /**
     * Queues the entry; the returned reply removes it when Dart acknowledges it.
     */
    public app.bridge.ChannelHandler enqueue(ConfigEntry entry) {
        entries.add(entry);
        return new app.bridge.ChannelHandler(7, entry, this);
    }
}
