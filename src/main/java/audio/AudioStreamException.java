/*
 * A checked exception thrown when an AudioStream fails, carrying only a message.
 */
package audio;

public class AudioStreamException extends Exception {
    public AudioStreamException(String message) {
        super(message);
    }
}
