/*
 * A callback that receives a path; PickerDelegate replies with it.
 */
package app.files;

public interface PathHandler {
    void onPath(String path);
}
