/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbds extends zzbxk implements zzbyu {
    private static final zzbds zza = new zzbds();

    public static zzbds zza() {
        return zza;
    }
}
