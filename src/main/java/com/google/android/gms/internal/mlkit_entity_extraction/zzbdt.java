/*
 * Passes zzbdu.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdt extends zzbxe implements zzbyu {
    public zzbdt(zzbrc builderOptions) {
        super(zzbdu.zza());
    }

    private zzbdt() {
        super(null);
        throw null;
    }
}
