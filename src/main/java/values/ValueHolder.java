package values;

/** A value given when asked for. */
public interface ValueHolder {
    Object getValue();
}
