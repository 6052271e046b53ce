package observables;

import androidx.lifecycle.e0_2;

/** Holds an observable value whose current value is a cameraimpl.ValueSnapshot. */
public final class ConfigurationHolder {
    public final e0_2 liveValue;

    public ConfigurationHolder(e0_2 liveValue) {
        this.liveValue = liveValue;
    }
}
