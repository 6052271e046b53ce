/*
 * Message type without fields; zza() returns the default instance built at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqu extends zzbxk implements zzbyu {
    private static final zzbqu zza = new zzbqu();

    public static zzbqu zza() {
        return zza;
    }
}
