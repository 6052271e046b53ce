/*
 * Passes zzbbu.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbt extends zzbxe implements zzbyu {
    public zzbbt(zzbrc builderOptions) {
        super(zzbbu.zza());
    }

    private zzbbt() {
        super(null);
        throw null;
    }
}
