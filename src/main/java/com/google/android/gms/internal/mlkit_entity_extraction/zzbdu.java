/*
 * Field-less message type whose zza() hands out its single default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdu extends zzbxk implements zzbyu {
    private static final zzbdu zza = new zzbdu();

    public static zzbdu zza() {
        return zza;
    }
}
