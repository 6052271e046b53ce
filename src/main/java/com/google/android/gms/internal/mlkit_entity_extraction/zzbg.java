/*
 * Field-less message type; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbg extends zzbxk implements zzbyu {
    private static final zzbg zza = new zzbg();

    public static zzbg zza() {
        return zza;
    }
}
