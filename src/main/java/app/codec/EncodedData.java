package app.codec;

/** One encoded output of an encoder. */
public final class EncodedData {
}
