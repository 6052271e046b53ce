package com.google.android.gms.internal.mlkit_entity_extraction;

/** Names of the download failure codes. */
public final class zzzk {
    private static final String[] zza = {"UNKNOWN", "CANCELED", "INVALID_REQUEST", "HTTP_ERROR", "REQUEST_ERROR",
            "RESPONSE_OPEN_ERROR", "RESPONSE_CLOSE_ERROR", "NETWORK_IO_ERROR", "DISK_IO_ERROR", "FILE_SYSTEM_ERROR",
            "UNKNOWN_IO_ERROR"};

    private zzzk() {
    }

    public static String zza(int code) {
        return code >= 1 && code <= zza.length ? zza[code - 1] : "null";
    }
}
