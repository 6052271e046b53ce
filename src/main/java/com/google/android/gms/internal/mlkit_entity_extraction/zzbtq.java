package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.function.Predicate;

/** Keeps the file groups that were downloaded. */
public final class zzbtq implements Predicate {
    @Override
    public final boolean test(Object fileGroup) {
        return fileGroup != null;
    }
}
