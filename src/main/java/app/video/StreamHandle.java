package app.video;

/** A surface stream of a session config. */
public final class StreamHandle {
}
