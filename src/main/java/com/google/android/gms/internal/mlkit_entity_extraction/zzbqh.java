/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqh extends zzbxk implements zzbyu {
    private static final zzbqh zza = new zzbqh();

    public static zzbqh zza() {
        return zza;
    }
}
