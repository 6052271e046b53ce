/*
 * Narrows ResourceSnapshot so its value is a LoadedModel, keeping changed and release.
 */
package app.textclassifier.loader;

import loader.LoadedModel;

public final class ResourceState extends ResourceSnapshot {
    public ResourceState(boolean changed, LoadedModel model, Runnable release) {
        super(changed, model, release);
    }
}
