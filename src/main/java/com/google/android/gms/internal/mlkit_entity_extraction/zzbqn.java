/*
 * Message with one repeated field, eight text fields, two numbers and two flags, each written by a
 * static method that takes the target message first. Scalar setters assign in place, so writing to
 * the default returned by zzc() would change it for every caller; zzbxe.zzB() gives builders their
 * own copy first. Text fields start empty and the list starts as a fresh empty zzbxu.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqn extends zzbxk implements zzbyu {
    private static final zzbqn zza = new zzbqn();
    /**
     * Each constructed instance gets its own empty list, but a shallow clone from zzV shares this
     * list object with its source.
     */
    zzbxu zzf = zzbxk.zzY();
    String zzg = "";
    String zzh = "";
    String zzi = "";
    int zzj;
    String zzk = "";
    String zzl = "";
    boolean zzm;
    boolean zzn;
    String zzo = "";
    String zzp = "";
    int zzq;
    String zzr = "";

    public static zzbqn zzc() {
        return zza;
    }

    // Copies the list first: a builder's copy still shares it with the default instance.
    static void zzf(zzbqn message, Iterable values) {
        // Builds a new list with the old entries followed by the given ones in iteration order,
        // e.g. [a] plus [b, c] gives [a, b, c], leaving the old list object untouched.
        zzbxu list = new zzbxu();
        list.addAll(message.zzf);
        for (Object value : values) {
            list.add(value);
        }
        // Assigned only after every value was added, so an exception while iterating leaves the
        // field as it was.
        message.zzf = list;
    }

    static void zzg(zzbqn message, String value) {
        message.zzg = value;
    }

    static void zzh(zzbqn message, String value) {
        message.zzh = value;
    }

    static void zzi(zzbqn message, String value) {
        message.zzi = value;
    }

    static void zzj(zzbqn message, int value) {
        message.zzj = value;
    }

    static void zzk(zzbqn message, String value) {
        message.zzk = value;
    }

    static void zzl(zzbqn message, String value) {
        message.zzl = value;
    }

    static void zzm(zzbqn message, boolean value) {
        message.zzm = value;
    }

    static void zzn(zzbqn message, boolean value) {
        message.zzn = value;
    }

    static void zzo(zzbqn message, String value) {
        message.zzo = value;
    }

    static void zzp(zzbqn message, String value) {
        message.zzp = value;
    }

    static void zzq(zzbqn message, int value) {
        message.zzq = value;
    }

    static void zzr(zzbqn message, String value) {
        message.zzr = value;
    }
}
