package a7;

/** A provider of one value. */
public interface a_2<T> {
    T get();
}
