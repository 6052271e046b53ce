package app.codec;

/** An output buffer of the codec, pending until closed. */
public final class OutputBuffer {
}
