package app.util;

/** A mutable slot a lambda can share with its creator. */
public final class ObjectHolder {
    public Object value;
}
