/*
 * Passes zzbep.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbeo extends zzbxe implements zzbyu {
    public zzbeo(zzbrc builderOptions) {
        super(zzbep.zza());
    }

    private zzbeo() {
        super(null);
        throw null;
    }
}
