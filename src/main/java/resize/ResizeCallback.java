/*
 * Callback that receives a new width and height in ints.
 */
package resize;

public interface ResizeCallback {
    void run(int width, int height);
}
