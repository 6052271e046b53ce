package app.bridge;

/** One of the targets a {@link Notifier} fans an event value out to. */
public interface Listener {
    void update(Object value);
}
