/*
 * Passes zzbg.zza() to the zzbxe constructor and ignores its zzbz argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbf extends zzbxe implements zzbyu {
    public zzbf(zzbz eventTypeSource) {
        super(zzbg.zza());
    }

    private zzbf() {
        super(null);
        throw null;
    }
}
