/*
 * Passes zzbdy.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdx extends zzbxe implements zzbyu {
    public zzbdx(zzbrc builderOptions) {
        super(zzbdy.zza());
    }

    private zzbdx() {
        super(null);
        throw null;
    }
}
