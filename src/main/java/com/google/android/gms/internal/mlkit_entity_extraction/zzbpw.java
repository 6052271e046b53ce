/*
 * Message type with no fields; zza() returns the same default instance on every call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpw extends zzbxk implements zzbyu {
    private static final zzbpw zza = new zzbpw();

    public static zzbpw zza() {
        return zza;
    }
}
