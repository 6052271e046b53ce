/*
 * Keeps one instance made at class load; zza always returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbaq extends zzbxk implements zzbyu {
    private static final zzbaq zza = new zzbaq();

    public static zzbaq zza() {
        return zza;
    }
}
