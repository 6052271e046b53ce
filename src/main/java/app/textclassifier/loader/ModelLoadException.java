/*
 * A checked exception that carries a message and its underlying cause.
 */
package app.textclassifier.loader;

public final class ModelLoadException extends Exception {
    public ModelLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
