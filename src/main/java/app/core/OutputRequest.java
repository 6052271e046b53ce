package app.core;

/** A request for an output surface, handed to the receiver that provides it. */
public final class OutputRequest {
}
