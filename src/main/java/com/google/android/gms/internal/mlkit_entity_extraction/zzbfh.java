/*
 * Message type without fields whose zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfh extends zzbxk implements zzbyu {
    private static final zzbfh zza = new zzbfh();

    public static zzbfh zza() {
        return zza;
    }
}
