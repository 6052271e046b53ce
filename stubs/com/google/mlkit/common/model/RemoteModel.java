package com.google.mlkit.common.model;

/** A model that is downloaded rather than bundled. */
public class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return this.modelName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RemoteModel && ((RemoteModel) other).modelName.equals(this.modelName);
    }

    @Override
    public int hashCode() {
        return this.modelName.hashCode();
    }
}
