/*
 * Passes zzbdj.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdi extends zzbxe implements zzbyu {
    public zzbdi(zzbrc builderOptions) {
        super(zzbdj.zza());
    }

    private zzbdi() {
        super(null);
        throw null;
    }
}
