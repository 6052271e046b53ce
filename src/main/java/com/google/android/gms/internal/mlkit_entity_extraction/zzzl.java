/*
 * Holds the values of one download failure, fixed at construction. Getter names don't follow field
 * order: zza() gives the HTTP code and zze() the failure code.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

/** A download failure: code (1-based), HTTP code (negative when none), message and cause. */
public final class zzzl {
    private final int zza;
    private final int zzb;
    private final String zzc;
    private final Throwable zzd;

    public zzzl(int code, int httpCode, String message, Throwable cause) {
        this.zza = code;
        this.zzb = httpCode;
        this.zzc = message;
        this.zzd = cause;
    }

    /**
     * Returns the HTTP code, not the failure code, despite its name matching the first field.
     */
    public final int zza() {
        return this.zzb;
    }

    public final String zzc() {
        return this.zzc;
    }

    public final Throwable zzd() {
        return this.zzd;
    }

    /**
     * Returns the failure code passed first to the constructor.
     */
    public final int zze() {
        return this.zza;
    }
}
