/*
 * An unchecked exception that carries both a message and its cause.
 */
package errors;

public final class NativeLoadException extends RuntimeException {
    public NativeLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
