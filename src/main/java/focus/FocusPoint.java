package focus;

/** A normalized point to focus or meter on; size is the region's side as a fraction of the frame. */
public class FocusPoint {
    public final float x;
    public final float y;
    public final float size;

    public FocusPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
