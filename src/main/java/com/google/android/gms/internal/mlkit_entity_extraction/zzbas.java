/*
 * Passes zzbav.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbas extends zzbxe implements zzbyu {
    public zzbas(zzbrc builderOptions) {
        super(zzbav.zza());
    }

    private zzbas() {
        super(null);
        throw null;
    }
}
