/*
 * Message type with no fields; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdl extends zzbxk implements zzbyu {
    private static final zzbdl zza = new zzbdl();

    public static zzbdl zza() {
        return zza;
    }
}
