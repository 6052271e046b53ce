/*
 * Field-less message type whose static zza() returns the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbet extends zzbxk implements zzbyu {
    private static final zzbet zza = new zzbet();

    public static zzbet zza() {
        return zza;
    }
}
