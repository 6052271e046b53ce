/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdy extends zzbxk implements zzbyu {
    private static final zzbdy zza = new zzbdy();

    public static zzbdy zza() {
        return zza;
    }
}
