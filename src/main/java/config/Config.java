package config;

import android.util.Range;

/** A capture configuration: its request template (value, -1 when unset) and frame-rate range. */
public final class Config {
    public final int value;
    private final Range<Integer> range;

    public Config(int value, Range<Integer> range) {
        this.value = value;
        this.range = range;
    }

    public Range<Integer> range() {
        return range;
    }
}
