package app.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the listeners that each event value is delivered to, in registration order. */
public final class Notifier {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
