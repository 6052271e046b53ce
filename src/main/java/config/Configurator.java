/*
 * Declares one callback that receives a ConfigParams to apply.
 */
package config;

public interface Configurator {
    void applyParams(ConfigParams params);
}
