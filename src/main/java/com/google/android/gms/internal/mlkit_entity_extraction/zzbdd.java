/*
 * Passes zzbde.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdd extends zzbxe implements zzbyu {
    public zzbdd(zzbrc builderOptions) {
        super(zzbde.zza());
    }

    private zzbdd() {
        super(null);
        throw null;
    }
}
