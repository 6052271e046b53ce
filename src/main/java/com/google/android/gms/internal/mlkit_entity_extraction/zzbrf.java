package com.google.android.gms.internal.mlkit_entity_extraction;

/** The flat table format version check; this reader matches the tables it reads. */
public final class zzbrf {
    private zzbrf() {
    }

    public static void zza() {
    }
}
