/*
 * Passes zzbff.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfc extends zzbxe implements zzbyu {
    public zzbfc(zzbrc builderOptions) {
        super(zzbff.zza());
    }

    private zzbfc() {
        super(null);
        throw null;
    }
}
