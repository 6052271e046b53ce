/*
 * Checked exception for a use requested of a closed surface.
 */
package surface;

public class ClosedSurfaceException extends Exception {
    public ClosedSurfaceException(String message) {
        super(message);
    }
}
