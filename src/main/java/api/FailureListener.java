package api;

/** Told when a client fails to connect. */
public interface FailureListener {
}
