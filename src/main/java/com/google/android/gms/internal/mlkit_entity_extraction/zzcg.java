/*
 * Each zza() call returns a fresh exception builder, so callers never share state.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcg {
    private zzcg() {
    }

    public static zzcd zza() {
        return new zzcd();
    }
}
