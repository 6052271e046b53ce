/*
 * Message type without fields whose zza() hands out the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbel extends zzbxk implements zzbyu {
    private static final zzbel zza = new zzbel();

    public static zzbel zza() {
        return zza;
    }
}
