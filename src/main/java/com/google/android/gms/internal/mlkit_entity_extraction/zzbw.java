/*
 * Message holding one number, starting at zero, set in place by the static zzd.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbw extends zzbxk implements zzbyu {
    private static final zzbw zza = new zzbw();
    int zzd;

    public static zzbw zzc() {
        return zza;
    }

    static void zzd(zzbw message, int value) {
        message.zzd = value;
    }
}
