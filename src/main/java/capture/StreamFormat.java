/*
 * Wraps an ImageFormat number and names four formats it recognizes.
 */
package capture;

import android.graphics.ImageFormat;

/** A stream's image format, as android.graphics.ImageFormat numbers it. */
public class StreamFormat {
    public final int format;

    public StreamFormat(int format) {
        this.format = format;
    }

    /**
     * Any other format becomes UNKNOWN with its lowercase hex and no prefix: 4096 gives
     * "UNKNOWN(1000)", and a negative such as -1 gives "UNKNOWN(ffffffff)".
     */
    public static String nameOf(int format) {
        switch (format) {
            case ImageFormat.RAW_SENSOR:
                return "RAW_SENSOR";
            case ImageFormat.PRIVATE:
                return "PRIVATE";
            case ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case ImageFormat.JPEG:
                return "JPEG";
            default:
                return "UNKNOWN(" + Integer.toHexString(format) + ")";
        }
    }
}
