/*
 * Passes zzbdl.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdk extends zzbxe implements zzbyu {
    public zzbdk(zzbrc builderOptions) {
        super(zzbdl.zza());
    }

    private zzbdk() {
        super(null);
        throw null;
    }
}
