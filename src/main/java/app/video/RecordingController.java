/*
 * Holds an audio amplitude in a mutable, unsynchronized double.
 */
package app.video;

public final class RecordingController {
    public double audioAmplitude;
}
