package api;

/** Told when a client connects or its connection is suspended. */
public interface ConnectionCallback {
}
