/*
 * Passes zzbds.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdo extends zzbxe implements zzbyu {
    public zzbdo(zzbrc builderOptions) {
        super(zzbds.zza());
    }

    private zzbdo() {
        super(null);
        throw null;
    }
}
