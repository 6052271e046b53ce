/*
 * Passes zzbcy.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcx extends zzbxe implements zzbyu {
    public zzbcx(zzbrc builderOptions) {
        super(zzbcy.zza());
    }

    private zzbcx() {
        super(null);
        throw null;
    }
}
