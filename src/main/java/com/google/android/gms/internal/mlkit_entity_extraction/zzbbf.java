/*
 * Passes zzbbg.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbf extends zzbxe implements zzbyu {
    public zzbbf(zzbrc builderOptions) {
        super(zzbbg.zza());
    }

    private zzbbf() {
        super(null);
        throw null;
    }
}
