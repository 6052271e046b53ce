/*
 * Passes zzben.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbem extends zzbxe implements zzbyu {
    public zzbem(zzbrc builderOptions) {
        super(zzben.zza());
    }

    private zzbem() {
        super(null);
        throw null;
    }
}
