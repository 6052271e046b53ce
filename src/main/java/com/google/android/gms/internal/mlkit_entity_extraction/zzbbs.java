/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbs extends zzbxk implements zzbyu {
    private static final zzbbs zza = new zzbbs();

    public static zzbbs zza() {
        return zza;
    }
}
