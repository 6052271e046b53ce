/*
 * Field-less message type whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqs extends zzbxk implements zzbyu {
    private static final zzbqs zza = new zzbqs();

    public static zzbqs zza() {
        return zza;
    }
}
