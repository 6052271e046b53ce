/*
 * Message type with no fields; zza() returns its single shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcu extends zzbxk implements zzbyu {
    private static final zzbcu zza = new zzbcu();

    public static zzbcu zza() {
        return zza;
    }
}
