/*
 * Passes zzbea.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdz extends zzbxe implements zzbyu {
    public zzbdz(zzbrc builderOptions) {
        super(zzbea.zza());
    }

    private zzbdz() {
        super(null);
        throw null;
    }
}
