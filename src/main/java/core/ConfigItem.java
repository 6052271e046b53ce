package core;

import config.ConfigValue;

/** A use case, by the session configuration it needs. */
public final class ConfigItem {
    public final ConfigValue config;

    public ConfigItem(ConfigValue config) {
        this.config = config;
    }
}
