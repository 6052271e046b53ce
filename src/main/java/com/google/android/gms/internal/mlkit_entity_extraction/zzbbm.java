/*
 * Passes zzbbp.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbm extends zzbxe implements zzbyu {
    public zzbbm(zzbrc builderOptions) {
        super(zzbbp.zza());
    }

    private zzbbm() {
        super(null);
        throw null;
    }
}
