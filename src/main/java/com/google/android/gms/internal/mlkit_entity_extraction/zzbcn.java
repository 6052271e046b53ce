/*
 * Passes zzbco.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcn extends zzbxe implements zzbyu {
    public zzbcn(zzbrc builderOptions) {
        super(zzbco.zza());
    }

    private zzbcn() {
        super(null);
        throw null;
    }
}
