package app.audio;

/** A failure of the audio source itself, as opposed to one of its users. */
public final class AudioSourceException extends Exception {
}
