/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrt extends zzbxk implements zzbyu {
    private static final zzbrt zza = new zzbrt();

    public static zzbrt zza() {
        return zza;
    }
}
