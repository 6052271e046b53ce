package app.bridge;

/** An onEach action, run on each value before it is passed downstream. */
public interface OnEachAction {
    void e(Object value);
}
