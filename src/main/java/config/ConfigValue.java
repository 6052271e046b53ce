package config;

/** A session configuration, by its capture configuration. */
public final class ConfigValue {
    public final Config config;

    public ConfigValue(Config config) {
        this.config = config;
    }
}
