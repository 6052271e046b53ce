/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbu extends zzbxk implements zzbyu {
    private static final zzbbu zza = new zzbbu();

    public static zzbbu zza() {
        return zza;
    }
}
