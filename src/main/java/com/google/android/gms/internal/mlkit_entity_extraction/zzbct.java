/*
 * Passes zzbcu.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbct extends zzbxe implements zzbyu {
    public zzbct(zzbrc builderOptions) {
        super(zzbcu.zza());
    }

    private zzbct() {
        super(null);
        throw null;
    }
}
