/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbca extends zzbxk implements zzbyu {
    private static final zzbca zza = new zzbca();

    public static zzbca zza() {
        return zza;
    }
}
