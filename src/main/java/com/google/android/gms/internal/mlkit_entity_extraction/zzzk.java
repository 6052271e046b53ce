package com.google.android.gms.internal.mlkit_entity_extraction;

/** Names of the download failure codes: code n is zzce's n-th result, less its prefix. */
public final class zzzk {
    private zzzk() {
    }

    public static String zza(int code) {
        zzce[] codes = zzce.values();
        return code >= 1 && code <= codes.length ? codes[code - 1].name().substring("ANDROID_DOWNLOADER_".length()) : "null";
    }
}
