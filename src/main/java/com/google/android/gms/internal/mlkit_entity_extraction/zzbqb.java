/*
 * Message type with no fields; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqb extends zzbxk implements zzbyu {
    private static final zzbqb zza = new zzbqb();

    public static zzbqb zza() {
        return zza;
    }
}
