/*
 * Message type without fields whose static zza() hands out the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbw extends zzbxk implements zzbyu {
    private static final zzbbw zza = new zzbbw();

    public static zzbbw zza() {
        return zza;
    }
}
