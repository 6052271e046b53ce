/*
 * Passes zzbcm.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbck extends zzbxe implements zzbyu {
    public zzbck(zzbrc builderOptions) {
        super(zzbcm.zza());
    }

    private zzbck() {
        super(null);
        throw null;
    }
}
