/*
 * Passes zzbcc.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcb extends zzbxe implements zzbyu {
    public zzbcb(zzbrc builderOptions) {
        super(zzbcc.zza());
    }

    private zzbcb() {
        super(null);
        throw null;
    }
}
