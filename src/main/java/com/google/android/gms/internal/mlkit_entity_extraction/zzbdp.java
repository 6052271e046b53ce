/*
 * Passes zzbdr.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdp extends zzbxe implements zzbyu {
    public zzbdp(zzbrc builderOptions) {
        super(zzbdr.zza());
    }

    private zzbdp() {
        super(null);
        throw null;
    }
}
