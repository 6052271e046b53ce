/*
 * Both methods walk items once in iteration order and return a new ArrayList, leaving items
 * unchanged.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Predicate;

/** Filters and maps collections into new lists. */
public final class zzakz {
    private zzakz() {
    }

    /**
     * Keeps only items the predicate accepts; an empty input, or one where every item is rejected,
     * gives an empty list.
     */
    public static Collection zza(Collection items, Predicate predicate) {
        ArrayList kept = new ArrayList();
        for (Object item : items) {
            if (predicate.test(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /**
     * Applies function to every item, so the result has exactly as many elements as items, nulls
     * included.
     */
    public static Collection zzb(Collection items, zzahx function) {
        ArrayList mapped = new ArrayList();
        for (Object item : items) {
            mapped.add(function.zza(item));
        }
        return mapped;
    }
}
