/*
 * Passes zzbby.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbx extends zzbxe implements zzbyu {
    public zzbbx(zzbrc builderOptions) {
        super(zzbby.zza());
    }

    private zzbbx() {
        super(null);
        throw null;
    }
}
