package app.textclassifier.loader;

/** Set when the model must be reloaded on the next run even if no resource changed. */
public final class AnnotatorChangeFlag {
    public boolean pending;
}
