package platformviews;

import java.util.HashMap;

/** Platform view controllers by view id, and the count of tasks still running for them. */
public final class ViewRegistry {
    public static final HashMap<Object, ViewController> views = new HashMap<>();
    public static final Object lock = new Object();
    public static int pendingCount;

    private ViewRegistry() {
    }

    /** Drops the controller once no task is pending; call under lock. */
    public static void release(ViewController controller) {
        if (pendingCount <= 0) {
            views.values().remove(controller);
        }
    }
}
