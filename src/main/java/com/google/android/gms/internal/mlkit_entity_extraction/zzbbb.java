/*
 * Passes zzbbc.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbb extends zzbxe implements zzbyu {
    public zzbbb(zzbrc builderOptions) {
        super(zzbbc.zza());
    }

    private zzbbb() {
        super(null);
        throw null;
    }
}
