/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbav extends zzbxk implements zzbyu {
    private static final zzbav zza = new zzbav();

    public static zzbav zza() {
        return zza;
    }
}
