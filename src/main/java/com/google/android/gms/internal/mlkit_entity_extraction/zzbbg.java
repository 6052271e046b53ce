/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbg extends zzbxk implements zzbyu {
    private static final zzbbg zza = new zzbbg();

    public static zzbbg zza() {
        return zza;
    }
}
