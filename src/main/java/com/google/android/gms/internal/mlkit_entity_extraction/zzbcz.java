/*
 * Passes zzbda.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcz extends zzbxe implements zzbyu {
    public zzbcz(zzbrc builderOptions) {
        super(zzbda.zza());
    }

    private zzbcz() {
        super(null);
        throw null;
    }
}
