/*
 * Passes zzbbs.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbr extends zzbxe implements zzbyu {
    public zzbbr(zzbrc builderOptions) {
        super(zzbbs.zza());
    }

    private zzbbr() {
        super(null);
        throw null;
    }
}
