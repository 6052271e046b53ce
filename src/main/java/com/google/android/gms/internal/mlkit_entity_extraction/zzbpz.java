/*
 * Field-less message type; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpz extends zzbxk implements zzbyu {
    private static final zzbpz zza = new zzbpz();

    public static zzbpz zza() {
        return zza;
    }
}
