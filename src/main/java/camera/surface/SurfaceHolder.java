package camera.surface;

/**
 * A surface shared by activeCount users, guarded by lock; the last user closes it and listener
 * (a CloseListener) is told.
 */
public final class SurfaceHolder {
    public final Object lock = new Object();
    public final Object listener;
    public boolean isClosed;
    public int activeCount;
    public Object pending;

    public SurfaceHolder(Object listener) {
        this.listener = listener;
    }
}
