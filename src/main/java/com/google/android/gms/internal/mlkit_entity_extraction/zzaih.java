package com.google.android.gms.internal.mlkit_entity_extraction;

/** An optional value; only the absent one is used. */
public final class zzaih {
    private static final zzaih zza = new zzaih();

    private zzaih() {
    }

    public static zzaih zzf() {
        return zza;
    }
}
