/*
 * Field-less message type; zza() returns the single default instance created at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbby extends zzbxk implements zzbyu {
    private static final zzbby zza = new zzbby();

    public static zzbby zza() {
        return zza;
    }
}
