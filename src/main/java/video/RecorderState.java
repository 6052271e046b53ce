/*
 * Lifecycle states the recorder moves through, from configuring to error.
 */
package video;

public enum RecorderState {
    CONFIGURING,
    PENDING_RECORDING,
    PENDING_PAUSED,
    IDLING,
    RECORDING,
    PAUSED,
    STOPPING,
    RESETTING,
    ERROR
}
