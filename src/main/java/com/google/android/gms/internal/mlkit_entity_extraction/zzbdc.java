/*
 * Field-less message type; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdc extends zzbxk implements zzbyu {
    private static final zzbdc zza = new zzbdc();

    public static zzbdc zza() {
        return zza;
    }
}
