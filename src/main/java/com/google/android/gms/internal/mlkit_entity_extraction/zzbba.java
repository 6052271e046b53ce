/*
 * Passes zzbbd.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbba extends zzbxe implements zzbyu {
    public zzbba(zzbrc builderOptions) {
        super(zzbbd.zza());
    }

    private zzbba() {
        super(null);
        throw null;
    }
}
