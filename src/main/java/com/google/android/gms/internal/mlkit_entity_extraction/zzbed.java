/*
 * Message type without fields; zza() returns the default instance built at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbed extends zzbxk implements zzbyu {
    private static final zzbed zza = new zzbed();

    public static zzbed zza() {
        return zza;
    }
}
