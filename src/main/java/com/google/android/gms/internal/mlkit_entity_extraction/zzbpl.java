/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpl extends zzbxk implements zzbyu {
    private static final zzbpl zza = new zzbpl();

    public static zzbpl zza() {
        return zza;
    }
}
