/*
 * Field-less message type whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpn extends zzbxk implements zzbyu {
    private static final zzbpn zza = new zzbpn();

    public static zzbpn zza() {
        return zza;
    }
}
