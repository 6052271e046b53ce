/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbl extends zzbxk implements zzbyu {
    private static final zzbbl zza = new zzbbl();

    public static zzbbl zza() {
        return zza;
    }
}
