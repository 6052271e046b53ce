/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbo extends zzbxk implements zzbyu {
    private static final zzbbo zza = new zzbbo();

    public static zzbbo zza() {
        return zza;
    }
}
