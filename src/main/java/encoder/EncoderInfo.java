package encoder;

import android.util.Range;

/** What a video encoder supports. */
public interface EncoderInfo {
    boolean isSizeSupported(int width, int height);

    Range<Integer> getSupportedWidths();

    Range<Integer> getSupportedHeights();
}
