/*
 * Passes zzbet.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbeq extends zzbxe implements zzbyu {
    public zzbeq(zzbrc builderOptions) {
        super(zzbet.zza());
    }

    private zzbeq() {
        super(null);
        throw null;
    }
}
