/*
 * Message type without fields whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdn extends zzbxk implements zzbyu {
    private static final zzbdn zza = new zzbdn();

    public static zzbdn zza() {
        return zza;
    }
}
