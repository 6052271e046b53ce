/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbaz extends zzbxk implements zzbyu {
    private static final zzbaz zza = new zzbaz();

    public static zzbaz zza() {
        return zza;
    }
}
