/*
 * Wraps encoder info so that sizes added to extraSupportedSizes count as supported; every other
 * query is forwarded.
 */
package workaround;

import android.util.Range;
import android.util.Size;

import java.util.HashSet;
import java.util.Set;

import encoder.EncoderInfo;

/** Encoder info that also accepts sizes known to work although the encoder reports them unsupported. */
public class EncoderInfoWrapper implements EncoderInfo {
    private final EncoderInfo info;
    public final Set<Size> extraSupportedSizes = new HashSet<>();

    public EncoderInfoWrapper(EncoderInfo info) {
        this.info = info;
    }

    @Override
    public boolean isSizeSupported(int width, int height) {
        // Size compares width and height, so after adding 1920x1080, isSizeSupported(1920, 1080)
        // is true whatever the wrapped info says.
        return extraSupportedSizes.contains(new Size(width, height)) || info.isSizeSupported(width, height);
    }

    @Override
    public Range<Integer> getSupportedWidths() {
        // Ranges come straight from the wrapped info.
        return info.getSupportedWidths();
    }

    @Override
    public Range<Integer> getSupportedHeights() {
        return info.getSupportedHeights();
    }
}
