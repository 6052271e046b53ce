/*
 * Passes zzbef.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbee extends zzbxe implements zzbyu {
    public zzbee(zzbrc builderOptions) {
        super(zzbef.zza());
    }

    private zzbee() {
        super(null);
        throw null;
    }
}
