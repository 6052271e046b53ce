package common;

/** Sends telemetry records. */
public interface TelemetryClient {
}
