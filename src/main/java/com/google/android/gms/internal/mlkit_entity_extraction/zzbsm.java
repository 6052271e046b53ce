package com.google.android.gms.internal.mlkit_entity_extraction;

/** Logging options: event type, library name, firelog flag. */
public abstract class zzbsm {
    public abstract int zza();

    public abstract String zzb();

    public abstract boolean zzc();
}
