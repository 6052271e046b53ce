package com.google.mlkit.nl.entityextraction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lacks ML Kit's model constants and Builder.
 */
public final class EntityExtractorOptions {
    private EntityExtractorOptions() {
    }

    /** Marks a string that names an entity-extraction model. */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface ModelIdentifier {
    }
}
