package com.google.android.gms.internal.mlkit_entity_extraction;

/** Builder of a remove-file-group request. */
public abstract class zzgv {
    public abstract zzgv zza(String groupName);

    public abstract zzgv zzb(boolean pendingOnly);

    public abstract zzgw zzc();
}
