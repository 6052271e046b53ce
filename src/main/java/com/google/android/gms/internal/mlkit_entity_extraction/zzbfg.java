/*
 * Passes zzbfh.zza() to the zzbxe constructor and ignores its zzbrc argument; the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfg extends zzbxe implements zzbyu {
    public zzbfg(zzbrc builderOptions) {
        super(zzbfh.zza());
    }

    private zzbfg() {
        super(null);
        throw null;
    }
}
