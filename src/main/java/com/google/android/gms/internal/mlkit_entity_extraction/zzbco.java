/*
 * Message type with no fields whose zza() hands out the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbco extends zzbxk implements zzbyu {
    private static final zzbco zza = new zzbco();

    public static zzbco zza() {
        return zza;
    }
}
