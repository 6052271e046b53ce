/*
 * Message with a nested zzbrn and four text fields, each assigned in place by a static setter
 * taking the target message first; the strings start empty.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbro extends zzbxk implements zzbyu {
    private static final zzbro zza = new zzbro();
    /**
     * Unlike the text fields, this nested message starts as null until zzd sets it.
     */
    zzbrn zzd;
    String zze = "";
    String zzf = "";
    String zzg = "";
    String zzh = "";

    public static zzbro zzc() {
        return zza;
    }

    static void zzd(zzbro message, zzbrn value) {
        message.zzd = value;
    }

    static void zze(zzbro message, String value) {
        message.zze = value;
    }

    static void zzf(zzbro message, String value) {
        message.zzf = value;
    }

    static void zzg(zzbro message, String value) {
        message.zzg = value;
    }

    static void zzh(zzbro message, String value) {
        message.zzh = value;
    }
}
