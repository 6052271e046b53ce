/*
 * Message type without fields; zza() returns the shared default instance built at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbda extends zzbxk implements zzbyu {
    private static final zzbda zza = new zzbda();

    public static zzbda zza() {
        return zza;
    }
}
