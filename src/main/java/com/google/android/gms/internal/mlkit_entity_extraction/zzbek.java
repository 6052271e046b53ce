/*
 * Message type with no fields; zza() returns the same default instance on every call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbek extends zzbxk implements zzbyu {
    private static final zzbek zza = new zzbek();

    public static zzbek zza() {
        return zza;
    }
}
