/*
 * Message type without fields whose zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbql extends zzbxk implements zzbyu {
    private static final zzbql zza = new zzbql();

    public static zzbql zza() {
        return zza;
    }
}
