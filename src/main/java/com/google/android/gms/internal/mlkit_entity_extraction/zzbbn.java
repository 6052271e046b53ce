/*
 * Passes zzbbo.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbn extends zzbxe implements zzbyu {
    public zzbbn(zzbrc builderOptions) {
        super(zzbbo.zza());
    }

    private zzbbn() {
        super(null);
        throw null;
    }
}
