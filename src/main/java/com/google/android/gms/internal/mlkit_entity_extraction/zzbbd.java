/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbd extends zzbxk implements zzbyu {
    private static final zzbbd zza = new zzbbd();

    public static zzbbd zza() {
        return zza;
    }
}
