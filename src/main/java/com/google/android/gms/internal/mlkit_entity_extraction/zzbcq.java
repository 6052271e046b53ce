/*
 * Message type without fields; zza() returns its one default instance, created at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcq extends zzbxk implements zzbyu {
    private static final zzbcq zza = new zzbcq();

    public static zzbcq zza() {
        return zza;
    }
}
