/*
 * Passes zzbay.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbax extends zzbxe implements zzbyu {
    public zzbax(zzbrc builderOptions) {
        super(zzbay.zza());
    }

    private zzbax() {
        super(null);
        throw null;
    }
}
