package values;

/** A value worked out when first asked for. */
public interface ValueHolder {
    Object getValue();
}
