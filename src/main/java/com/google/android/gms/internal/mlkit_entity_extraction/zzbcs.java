/*
 * Field-less message type; zza() returns the same shared default instance on every call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcs extends zzbxk implements zzbyu {
    private static final zzbcs zza = new zzbcs();

    public static zzbcs zza() {
        return zza;
    }
}
