/*
 * Field-less message type whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcc extends zzbxk implements zzbyu {
    private static final zzbcc zza = new zzbcc();

    public static zzbcc zza() {
        return zza;
    }
}
