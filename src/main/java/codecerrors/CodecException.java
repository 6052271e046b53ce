package codecerrors;

/**
 * A message that does not decode, or an error envelope; code and details are those of the
 * envelope.
 */
public class CodecException extends RuntimeException {
    public final String code;
    public final Object details;

    public CodecException(String message) {
        this(null, message, null);
    }

    public CodecException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
