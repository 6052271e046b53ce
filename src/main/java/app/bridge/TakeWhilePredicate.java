package app.bridge;

/** A takeWhile predicate: answers a Boolean for each value. */
public interface TakeWhilePredicate {
    Object e(Object value);
}
