package config;

/** Parameters handed to a Configurator. */
public interface ConfigParams {
}
