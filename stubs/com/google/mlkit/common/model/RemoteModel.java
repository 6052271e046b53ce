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
}
