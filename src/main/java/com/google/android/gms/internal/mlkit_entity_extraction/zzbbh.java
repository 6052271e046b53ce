/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbh extends zzbxk implements zzbyu {
    private static final zzbbh zza = new zzbbh();

    public static zzbbh zza() {
        return zza;
    }
}
