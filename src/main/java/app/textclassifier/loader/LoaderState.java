package app.textclassifier.loader;

/** A state of the model loader, as its observers see it. */
public final class LoaderState {
}
