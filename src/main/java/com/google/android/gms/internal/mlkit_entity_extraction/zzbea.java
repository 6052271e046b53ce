/*
 * Field-less message type whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbea extends zzbxk implements zzbyu {
    private static final zzbea zza = new zzbea();

    public static zzbea zza() {
        return zza;
    }
}
