package app.bridge;

/** Looks a value up by its key. */
public interface Resolver {
    Object resolve(String key);
}
