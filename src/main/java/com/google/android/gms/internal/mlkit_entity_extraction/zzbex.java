/*
 * Passes zzbfa.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbex extends zzbxe implements zzbyu {
    public zzbex(zzbrc builderOptions) {
        super(zzbfa.zza());
    }

    private zzbex() {
        super(null);
        throw null;
    }
}
