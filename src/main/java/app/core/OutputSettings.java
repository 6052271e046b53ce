/*
 * A single-method interface that releases output settings.
 */
package app.core;

public interface OutputSettings {
    void release();
}
