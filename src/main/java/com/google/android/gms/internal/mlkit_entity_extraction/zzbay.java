/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbay extends zzbxk implements zzbyu {
    private static final zzbay zza = new zzbay();

    public static zzbay zza() {
        return zza;
    }
}
