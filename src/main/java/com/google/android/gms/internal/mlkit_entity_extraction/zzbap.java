/*
 * Passes zzbaq.zza() to the zzbxe constructor and ignores the zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbap extends zzbxe implements zzbyu {
    public zzbap(zzbrc builderOptions) {
        super(zzbaq.zza());
    }

    private zzbap() {
        super(null);
        throw null;
    }
}
