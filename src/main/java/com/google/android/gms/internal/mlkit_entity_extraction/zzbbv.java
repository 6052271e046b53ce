/*
 * Passes zzbbw.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbv extends zzbxe implements zzbyu {
    public zzbbv(zzbrc builderOptions) {
        super(zzbbw.zza());
    }

    private zzbbv() {
        super(null);
        throw null;
    }
}
