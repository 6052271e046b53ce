/*
 * A single-method callback that is handed each updated value.
 */
package app.camera;

public interface StateObserver {
    void onUpdate(Object value);
}
