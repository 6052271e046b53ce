/*
 * Field-less message type; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpt extends zzbxk implements zzbyu {
    private static final zzbpt zza = new zzbpt();

    public static zzbpt zza() {
        return zza;
    }
}
