/*
 * Keeps listener entries in a copy-on-write list, so iteration works on a snapshot while others
 * add or remove.
 */
package listeners;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
}
