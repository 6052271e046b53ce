/*
 * Message type with no fields; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbep extends zzbxk implements zzbyu {
    private static final zzbep zza = new zzbep();

    public static zzbep zza() {
        return zza;
    }
}
