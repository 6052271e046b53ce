package surface;

/** A surface several users hold; once closed, no new use may begin. */
public class SharedSurface {
    private int useCount;
    private boolean closed;

    public synchronized void acquire() throws ClosedSurfaceException {
        if (closed) {
            throw new ClosedSurfaceException("Cannot begin use on a closed surface.");
        }
        useCount++;
    }

    public synchronized void release() {
        if (useCount == 0) {
            throw new IllegalStateException("Released more times than acquired.");
        }
        useCount--;
    }

    public synchronized void close() {
        closed = true;
    }
}
