package app.bridge;

/** A single target of an event value. */
public interface Updatable {
    void update(Object value);
}
