package app.flow;

/** A per-key observable value of the saved state; its current value is what gets saved. */
public interface StateHolder {
    Object currentValue();
}
