/*
 * Passes zzbau.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbat extends zzbxe implements zzbyu {
    public zzbat(zzbrc builderOptions) {
        super(zzbau.zza());
    }

    private zzbat() {
        super(null);
        throw null;
    }
}
