/*
 * Passes zzbbk.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbj extends zzbxe implements zzbyu {
    public zzbbj(zzbrc builderOptions) {
        super(zzbbk.zza());
    }

    private zzbbj() {
        super(null);
        throw null;
    }
}
