/*
 * Field-less message type; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbef extends zzbxk implements zzbyu {
    private static final zzbef zza = new zzbef();

    public static zzbef zza() {
        return zza;
    }
}
