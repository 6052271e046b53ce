/*
 * Message holding a flag, a text and a number; each static setter writes its field straight onto
 * the message passed in, and the text starts empty rather than null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdw extends zzbxk implements zzbyu {
    private static final zzbdw zza = new zzbdw();
    boolean zzd;
    String zze = "";
    int zzf;

    /**
     * Returns the shared default; setting fields on it changes what every caller of zzc() sees.
     */
    public static zzbdw zzc() {
        return zza;
    }

    static void zzd(zzbdw message, boolean value) {
        message.zzd = value;
    }

    static void zze(zzbdw message, String value) {
        message.zze = value;
    }

    static void zzf(zzbdw message, int value) {
        message.zzf = value;
    }
}
