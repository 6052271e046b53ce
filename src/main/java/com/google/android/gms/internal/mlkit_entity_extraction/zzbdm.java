/*
 * Passes zzbdn.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdm extends zzbxe implements zzbyu {
    public zzbdm(zzbrc builderOptions) {
        super(zzbdn.zza());
    }

    private zzbdm() {
        super(null);
        throw null;
    }
}
