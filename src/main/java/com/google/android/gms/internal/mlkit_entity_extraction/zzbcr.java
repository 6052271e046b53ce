/*
 * Passes zzbcs.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcr extends zzbxe implements zzbyu {
    public zzbcr(zzbrc builderOptions) {
        super(zzbcs.zza());
    }

    private zzbcr() {
        super(null);
        throw null;
    }
}
