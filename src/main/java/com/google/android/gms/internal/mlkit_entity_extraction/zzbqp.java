/*
 * Message type with no fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqp extends zzbxk implements zzbyu {
    private static final zzbqp zza = new zzbqp();

    public static zzbqp zza() {
        return zza;
    }
}
