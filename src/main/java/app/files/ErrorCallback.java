package app.files;

/** Told when a file operation fails, with a short description and the failure's message. */
public interface ErrorCallback {
    void reportError(String message, String detail);
}
