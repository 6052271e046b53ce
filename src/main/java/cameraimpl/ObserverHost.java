/*
 * Each host creates one ObserverSet and getObserverSet returns that same set; register adds to a
 * LinkedHashSet, so an equal entry is not added twice and iteration follows registration order.
 */
package cameraimpl;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the observers registered on the main thread. */
public class ObserverHost {
    private final ObserverSet observers = new ObserverSet();

    public ObserverSet getObserverSet() {
        return observers;
    }

    public static final class ObserverSet {
        public final Set<ObserverEntry> entries = new LinkedHashSet<>();

        public void register(ObserverEntry entry) {
            entries.add(entry);
        }
    }
}
