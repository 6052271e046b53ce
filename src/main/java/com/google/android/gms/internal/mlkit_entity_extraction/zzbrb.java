/*
 * Message type without fields whose zza() hands out the shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrb extends zzbxk implements zzbyu {
    private static final zzbrb zza = new zzbrb();

    public static zzbrb zza() {
        return zza;
    }
}
