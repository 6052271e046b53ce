package platformviews;

/** Controls one platform view's host surface. */
public interface ViewController {
    boolean isAttached();
}
