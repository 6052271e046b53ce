/*
 * Passes zzbcg.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcd extends zzbxe implements zzbyu {
    public zzbcd(zzbrc builderOptions) {
        super(zzbcg.zza());
    }

    private zzbcd() {
        super(null);
        throw null;
    }
}
