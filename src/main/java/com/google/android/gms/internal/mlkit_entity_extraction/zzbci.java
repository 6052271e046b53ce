/*
 * Passes zzbcj.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbci extends zzbxe implements zzbyu {
    public zzbci(zzbrc builderOptions) {
        super(zzbcj.zza());
    }

    private zzbci() {
        super(null);
        throw null;
    }
}
