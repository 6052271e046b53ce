/*
 * Passes zzbca.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbz extends zzbxe implements zzbyu {
    public zzbbz(zzbrc builderOptions) {
        super(zzbca.zza());
    }

    private zzbbz() {
        super(null);
        throw null;
    }
}
