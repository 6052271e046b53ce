package app.textclassifier.loader;

/** A model resource as seen once: whether it changed since the last look, and its value. */
public class ResourceSnapshot implements ModelResource {
    public final boolean changed;
    public final Object value;
    private final Runnable release;

    public ResourceSnapshot(boolean changed, Object value, Runnable release) {
        this.changed = changed;
        this.value = value;
        this.release = release;
    }

    @Override
    public final void close() {
        this.release.run();
    }
}
