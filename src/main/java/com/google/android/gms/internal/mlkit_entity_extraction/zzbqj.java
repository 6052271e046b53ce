/*
 * Field-less message type; zza() hands out the same default instance each time.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqj extends zzbxk implements zzbyu {
    private static final zzbqj zza = new zzbqj();

    public static zzbqj zza() {
        return zza;
    }
}
