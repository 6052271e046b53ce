// Stands in for CameraX's buffered audio stream: buffer size {@code l}, bytes per frame {@code h}.
package g1;

public class n_2 {
    public int l;
    public int h;
}
