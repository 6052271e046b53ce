/*
 * Holds one mutable public target reference and nothing else.
 */
package app.capture;

public final class CaptureRequestHolder {
    public Object target;
}
