/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbp extends zzbxk implements zzbyu {
    private static final zzbbp zza = new zzbbp();

    public static zzbbp zza() {
        return zza;
    }
}
