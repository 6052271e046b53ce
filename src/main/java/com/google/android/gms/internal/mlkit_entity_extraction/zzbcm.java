/*
 * Field-less message type; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcm extends zzbxk implements zzbyu {
    private static final zzbcm zza = new zzbcm();

    public static zzbcm zza() {
        return zza;
    }
}
