/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbc extends zzbxk implements zzbyu {
    private static final zzbbc zza = new zzbbc();

    public static zzbbc zza() {
        return zza;
    }
}
