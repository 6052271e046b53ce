/*
 * Message with five text fields, all starting as empty strings, each written in place by a static
 * setter that takes the target message first. Writing to the default from zzc() would alter the
 * instance every caller shares.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrn extends zzbxk implements zzbyu {
    private static final zzbrn zza = new zzbrn();
    String zzd = "";
    String zze = "";
    String zzf = "";
    String zzg = "";
    String zzh = "";

    /**
     * Returns the shared default instance; callers needing changes work on a copy.
     */
    public static zzbrn zzc() {
        return zza;
    }

    static void zzd(zzbrn message, String value) {
        message.zzd = value;
    }

    static void zze(zzbrn message, String value) {
        message.zze = value;
    }

    static void zzf(zzbrn message, String value) {
        message.zzf = value;
    }

    static void zzg(zzbrn message, String value) {
        message.zzg = value;
    }

    static void zzh(zzbrn message, String value) {
        message.zzh = value;
    }
}
