/*
 * Collects a result code, message and cause through chained setters, then zze() creates the
 * exception from whatever was set; fields never set are passed as null. Setter order does not
 * matter, and zze can be called again to make another exception from the same values.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

/** Builds a download exception from a result code, a message and a cause. */
public final class zzcd {
    private zzce zza;
    private String zzb;
    private Throwable zzc;

    public final zzcd zza(Throwable cause) {
        this.zzc = cause;
        return this;
    }

    public final zzcd zzb(zzce code) {
        this.zza = code;
        return this;
    }

    public final zzcd zzc(String message) {
        this.zzb = message;
        return this;
    }

    /**
     * Creates a new exception on each call, reading the fields as they are now.
     */
    public final DownloadException zze() {
        return new DownloadException(this.zza, this.zzb, this.zzc);
    }

    /**
     * Checked exception that keeps the result code next to the usual message and cause.
     */
    public static final class DownloadException extends Exception {
        public final zzce code;

        DownloadException(zzce code, String message, Throwable cause) {
            super(message, cause);
            this.code = code;
        }
    }
}
