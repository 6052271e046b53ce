package app.textclassifier.loader;

/** Access to a model's current value; close() releases it. */
public interface ModelResource extends AutoCloseable {
    @Override
    void close();
}
