/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbar extends zzbxk implements zzbyu {
    private static final zzbar zza = new zzbar();

    public static zzbar zza() {
        return zza;
    }
}
