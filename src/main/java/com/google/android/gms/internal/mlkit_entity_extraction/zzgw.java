/*
 * Abstract view of a request: two zzaih values, a text and a flag.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

/** A remove-file-group request. */
public abstract class zzgw {
    public abstract zzaih zza();

    public abstract zzaih zzb();

    public abstract String zzc();

    public abstract boolean zzd();
}
