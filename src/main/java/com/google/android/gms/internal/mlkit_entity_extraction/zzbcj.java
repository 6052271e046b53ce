/*
 * Message type without fields; zza() always returns the same shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcj extends zzbxk implements zzbyu {
    private static final zzbcj zza = new zzbcj();

    public static zzbcj zza() {
        return zza;
    }
}
