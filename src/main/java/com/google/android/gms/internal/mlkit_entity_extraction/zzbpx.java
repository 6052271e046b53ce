/*
 * Message type without fields whose zza() hands out the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpx extends zzbxk implements zzbyu {
    private static final zzbpx zza = new zzbpx();

    public static zzbpx zza() {
        return zza;
    }
}
