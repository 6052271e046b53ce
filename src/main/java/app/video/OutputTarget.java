package app.video;

/** Where a capture request's output goes. */
public final class OutputTarget {
}
