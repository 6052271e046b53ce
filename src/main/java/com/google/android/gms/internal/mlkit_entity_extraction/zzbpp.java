/*
 * Message type without fields; zza() returns the default instance built at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpp extends zzbxk implements zzbyu {
    private static final zzbpp zza = new zzbpp();

    public static zzbpp zza() {
        return zza;
    }
}
