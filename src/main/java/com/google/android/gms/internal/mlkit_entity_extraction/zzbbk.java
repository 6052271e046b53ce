/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbk extends zzbxk implements zzbyu {
    private static final zzbbk zza = new zzbbk();

    public static zzbbk zza() {
        return zza;
    }
}
