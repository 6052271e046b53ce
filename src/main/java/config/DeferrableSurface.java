package config;

/** A surface that a capture session writes to; closed once reported invalid. */
public final class DeferrableSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
