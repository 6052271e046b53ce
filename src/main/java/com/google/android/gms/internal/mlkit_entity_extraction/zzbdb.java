/*
 * Passes zzbdc.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdb extends zzbxe implements zzbyu {
    public zzbdb(zzbrc builderOptions) {
        super(zzbdc.zza());
    }

    private zzbdb() {
        super(null);
        throw null;
    }
}
