/*
 * Field-less message type; zza() returns the same default instance on every call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdr extends zzbxk implements zzbyu {
    private static final zzbdr zza = new zzbdr();

    public static zzbdr zza() {
        return zza;
    }
}
