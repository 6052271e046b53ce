/*
 * Passes zzbar.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbao extends zzbxe implements zzbyu {
    public zzbao(zzbrc builderOptions) {
        super(zzbar.zza());
    }

    private zzbao() {
        super(null);
        throw null;
    }
}
