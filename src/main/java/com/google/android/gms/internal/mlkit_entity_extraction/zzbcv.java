/*
 * Passes zzbcw.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcv extends zzbxe implements zzbyu {
    public zzbcv(zzbrc builderOptions) {
        super(zzbcw.zza());
    }

    private zzbcv() {
        super(null);
        throw null;
    }
}
