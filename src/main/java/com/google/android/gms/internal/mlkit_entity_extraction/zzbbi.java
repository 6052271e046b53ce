/*
 * Passes zzbbl.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbi extends zzbxe implements zzbyu {
    public zzbbi(zzbrc builderOptions) {
        super(zzbbl.zza());
    }

    private zzbbi() {
        super(null);
        throw null;
    }
}
