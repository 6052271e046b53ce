package listeners;

/** A listener kept by a ListenerHolder. */
public interface ListenerEntry {
}
