/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfa extends zzbxk implements zzbyu {
    private static final zzbfa zza = new zzbfa();

    public static zzbfa zza() {
        return zza;
    }
}
