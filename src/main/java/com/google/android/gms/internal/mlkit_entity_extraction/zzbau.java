/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbau extends zzbxk implements zzbyu {
    private static final zzbau zza = new zzbau();

    public static zzbau zza() {
        return zza;
    }
}
