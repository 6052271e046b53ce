/*
 * Passes zzbdh.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdf extends zzbxe implements zzbyu {
    public zzbdf(zzbrc builderOptions) {
        super(zzbdh.zza());
    }

    private zzbdf() {
        super(null);
        throw null;
    }
}
