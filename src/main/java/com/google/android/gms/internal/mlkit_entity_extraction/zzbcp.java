/*
 * Passes zzbcq.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcp extends zzbxe implements zzbyu {
    public zzbcp(zzbrc builderOptions) {
        super(zzbcq.zza());
    }

    private zzbcp() {
        super(null);
        throw null;
    }
}
