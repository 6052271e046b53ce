/*
 * The constructor takes an api string but keeps nothing.
 */
package common;

public final class TelemetryOptions {
    public TelemetryOptions(String api) {
    }
}
