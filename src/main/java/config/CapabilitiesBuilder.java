package config;

import android.util.Range;

/**
 * Combines session configurations: the first set template wins and a different one makes the
 * result invalid; the frame-rate range spans every given range ([0, 0] when none is given).
 */
public final class CapabilitiesBuilder {
    private int template = -1;
    private Range<Integer> range;
    private boolean valid = true;

    public void add(ConfigValue value) {
        Config config = value.config;
        if (config.value != -1) {
            if (template == -1) {
                template = config.value;
            } else if (template != config.value) {
                valid = false;
            }
        }
        Range<Integer> added = config.range();
        if (added != null) {
            range = range == null ? added : range.extend(added);
        }
    }

    public boolean isValid() {
        return valid;
    }

    public ConfigValue build() {
        return new ConfigValue(new Config(template, range == null ? new Range<>(0, 0) : range));
    }
}
