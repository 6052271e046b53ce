/*
 * Field-less message type whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbry extends zzbxk implements zzbyu {
    private static final zzbry zza = new zzbry();

    public static zzbry zza() {
        return zza;
    }
}
