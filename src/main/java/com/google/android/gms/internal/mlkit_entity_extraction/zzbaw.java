/*
 * Passes zzbaz.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbaw extends zzbxe implements zzbyu {
    public zzbaw(zzbrc builderOptions) {
        super(zzbaz.zza());
    }

    private zzbaw() {
        super(null);
        throw null;
    }
}
