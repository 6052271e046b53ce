/*
 * Collects elements in order and builds a zzamg from them; zzf returns the builder for chaining,
 * and an empty builder yields the shared empty zzamg rather than a new one.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.ArrayList;

/** Collects the elements of a zzamg. */
public final class zzamc {
    private final ArrayList zza = new ArrayList();

    public final zzamc zzf(Object element) {
        this.zza.add(element);
        return this;
    }

    public final zzamg zzi() {
        return this.zza.isEmpty() ? zzamg.zzo() : new zzamg(this.zza.toArray());
    }
}
