/*
 * Field-less message type; zza() hands out the same default instance each time.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbff extends zzbxk implements zzbyu {
    private static final zzbff zza = new zzbff();

    public static zzbff zza() {
        return zza;
    }
}
