/*
 * Field-less message type whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcw extends zzbxk implements zzbyu {
    private static final zzbcw zza = new zzbcw();

    public static zzbcw zza() {
        return zza;
    }
}
