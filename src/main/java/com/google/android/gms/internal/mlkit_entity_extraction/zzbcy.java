/*
 * Message type with no fields; zza() hands out its one default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcy extends zzbxk implements zzbyu {
    private static final zzbcy zza = new zzbcy();

    public static zzbcy zza() {
        return zza;
    }
}
