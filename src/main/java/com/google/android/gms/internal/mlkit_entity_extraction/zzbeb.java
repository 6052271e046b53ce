/*
 * Passes zzbed.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbeb extends zzbxe implements zzbyu {
    public zzbeb(zzbrc builderOptions) {
        super(zzbed.zza());
    }

    private zzbeb() {
        super(null);
        throw null;
    }
}
