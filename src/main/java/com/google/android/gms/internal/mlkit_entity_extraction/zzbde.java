/*
 * Message type with no fields whose zza() returns the same default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbde extends zzbxk implements zzbyu {
    private static final zzbde zza = new zzbde();

    public static zzbde zza() {
        return zza;
    }
}
