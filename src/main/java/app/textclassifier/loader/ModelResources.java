/*
 * Groups eight ModelProvider references, one per model file: annotator with its secondary, first
 * parcel, second parcel and extension files, langId, and actions with its secondary.
 */
package app.textclassifier.loader;

import loader.ModelProvider;

/** The providers of the files each native model is loaded from. */
public final class ModelResources {
    public final ModelProvider annotator;
    public final ModelProvider annotatorSecondary;
    public final ModelProvider annotatorFirstParcel;
    public final ModelProvider annotatorSecondParcel;
    public final ModelProvider annotatorExtension;
    public final ModelProvider langId;
    public final ModelProvider actions;
    public final ModelProvider actionsSecondary;

    /**
     * Every parameter has the same type, so swapped arguments still compile and are stored as
     * given.
     */
    public ModelResources(ModelProvider annotator, ModelProvider annotatorSecondary, ModelProvider annotatorFirstParcel,
            ModelProvider annotatorSecondParcel, ModelProvider annotatorExtension, ModelProvider langId,
            ModelProvider actions, ModelProvider actionsSecondary) {
        this.annotator = annotator;
        this.annotatorSecondary = annotatorSecondary;
        this.annotatorFirstParcel = annotatorFirstParcel;
        this.annotatorSecondParcel = annotatorSecondParcel;
        this.annotatorExtension = annotatorExtension;
        this.langId = langId;
        this.actions = actions;
        this.actionsSecondary = actionsSecondary;
    }
}
