package app.video;

/** A recording event delivered to the app's listener. */
public final class VideoEvent {
}
