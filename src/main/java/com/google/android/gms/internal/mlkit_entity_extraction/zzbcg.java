/*
 * Message type with no fields; zza() returns the default instance built at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcg extends zzbxk implements zzbyu {
    private static final zzbcg zza = new zzbcg();

    public static zzbcg zza() {
        return zza;
    }
}
