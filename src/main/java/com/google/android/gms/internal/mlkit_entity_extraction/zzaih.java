package com.google.android.gms.internal.mlkit_entity_extraction;

/** An optional value; only the absent one is used. */
public final class zzaih {
    private static final zzaih zza = new zzaih();

    private zzaih() {
    }

    public static zzaih zzf() {
        return zza;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
