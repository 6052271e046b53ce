package h4;

/** A factory: each get() builds a new value. */
public interface b_2 {
    Object get();
}
