package app.bridge;

/** An onEach action, run on each value before it is passed downstream. */
public interface i0_2 {
    void e(Object value);
}
