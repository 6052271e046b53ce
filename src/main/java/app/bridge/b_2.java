package app.bridge;

/** A takeWhile predicate: answers a Boolean for each value. */
public interface b_2 {
    Object e(Object value);
}
