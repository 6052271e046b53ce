/*
 * Field-less message type; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqw extends zzbxk implements zzbyu {
    private static final zzbqw zza = new zzbqw();

    public static zzbqw zza() {
        return zza;
    }
}
