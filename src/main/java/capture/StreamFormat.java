package capture;

/** A stream's image format, as android.graphics.ImageFormat numbers it. */
public class StreamFormat {
    public final int format;

    public StreamFormat(int format) {
        this.format = format;
    }

    public static String nameOf(int format) {
        switch (format) {
            case 32:
                return "RAW_SENSOR";
            case 34:
                return "PRIVATE";
            case 35:
                return "YUV_420_888";
            case 256:
                return "JPEG";
            default:
                return "UNKNOWN(" + Integer.toHexString(format) + ")";
        }
    }
}
