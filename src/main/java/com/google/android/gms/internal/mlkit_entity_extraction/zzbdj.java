/*
 * Field-less message type; zza() hands out the default instance created at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdj extends zzbxk implements zzbyu {
    private static final zzbdj zza = new zzbdj();

    public static zzbdj zza() {
        return zza;
    }
}
