package com.google.mlkit.nl.entityextraction;

import com.google.mlkit.common.model.RemoteModel;

public final class EntityExtractionRemoteModel extends RemoteModel {
    private EntityExtractionRemoteModel(String modelIdentifier) {
        super(modelIdentifier);
    }

    public static final class Builder {
        private final String modelIdentifier;

        public Builder(@EntityExtractorOptions.ModelIdentifier String modelIdentifier) {
            this.modelIdentifier = modelIdentifier;
        }

        public EntityExtractionRemoteModel build() {
            return new EntityExtractionRemoteModel(this.modelIdentifier);
        }
    }
}
