/*
 * Field-less message type whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqd extends zzbxk implements zzbyu {
    private static final zzbqd zza = new zzbqd();

    public static zzbqd zza() {
        return zza;
    }
}
