/*
 * Passes zzbek.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbej extends zzbxe implements zzbyu {
    public zzbej(zzbrc builderOptions) {
        super(zzbek.zza());
    }

    private zzbej() {
        super(null);
        throw null;
    }
}
