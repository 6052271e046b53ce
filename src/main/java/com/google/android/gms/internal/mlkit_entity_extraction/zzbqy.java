/*
 * Message type with no fields; zza() returns the same default instance on every call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqy extends zzbxk implements zzbyu {
    private static final zzbqy zza = new zzbqy();

    public static zzbqy zza() {
        return zza;
    }
}
