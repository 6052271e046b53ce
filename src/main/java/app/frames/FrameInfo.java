package app.frames;

/** What an input surface listener is told about the frames it receives. */
public final class FrameInfo {
}
