package app.codec;

/** The media codec's callback of an encoder; once reset, later codec events are only logged. */
public class CodecCallback {
    public final EncoderCore encoder;
    public boolean reset;

    public CodecCallback(EncoderCore encoder) {
        this.encoder = encoder;
    }
}
