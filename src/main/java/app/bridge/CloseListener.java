/*
 * A one-method callback, onClose, with no arguments and no result.
 */
package app.bridge;

public interface CloseListener {
    void onClose();
}
