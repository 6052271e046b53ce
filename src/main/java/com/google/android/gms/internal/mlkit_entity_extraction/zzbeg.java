/*
 * Passes zzbel.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbeg extends zzbxe implements zzbyu {
    public zzbeg(zzbrc builderOptions) {
        super(zzbel.zza());
    }

    private zzbeg() {
        super(null);
        throw null;
    }
}
