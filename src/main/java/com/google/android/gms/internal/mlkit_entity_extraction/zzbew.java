/*
 * Message type without fields; zza() returns the default instance created at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbew extends zzbxk implements zzbyu {
    private static final zzbew zza = new zzbew();

    public static zzbew zza() {
        return zza;
    }
}
