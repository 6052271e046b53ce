/*
 * Passes zzbbh.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbe extends zzbxe implements zzbyu {
    public zzbbe(zzbrc builderOptions) {
        super(zzbbh.zza());
    }

    private zzbbe() {
        super(null);
        throw null;
    }
}
