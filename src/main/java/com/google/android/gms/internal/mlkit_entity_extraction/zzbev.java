/*
 * Passes zzbew.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbev extends zzbxe implements zzbyu {
    public zzbev(zzbrc builderOptions) {
        super(zzbew.zza());
    }

    private zzbev() {
        super(null);
        throw null;
    }
}
