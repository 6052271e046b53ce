/*
 * Message with two text fields, both starting empty, each set in place by a static setter that
 * takes the target message first.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrj extends zzbxk implements zzbyu {
    private static final zzbrj zza = new zzbrj();
    String zzd = "";
    String zze = "";

    public static zzbrj zzc() {
        return zza;
    }

    static void zzd(zzbrj message, String value) {
        message.zzd = value;
    }

    static void zze(zzbrj message, String value) {
        message.zze = value;
    }
}
