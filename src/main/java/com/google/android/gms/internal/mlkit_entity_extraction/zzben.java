/*
 * Field-less message type; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzben extends zzbxk implements zzbyu {
    private static final zzben zza = new zzben();

    public static zzben zza() {
        return zza;
    }
}
