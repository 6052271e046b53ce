package com.google.android.gms.internal.mlkit_entity_extraction;

/** The parser of one message type, from its default instance. */
public final class zzbxf implements zzbzb {
    final zzbxk zza;

    public zzbxf(zzbxk defaultInstance) {
        this.zza = defaultInstance;
    }
}
