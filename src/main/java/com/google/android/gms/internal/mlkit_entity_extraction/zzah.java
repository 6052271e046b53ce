package com.google.android.gms.internal.mlkit_entity_extraction;

/** A downloaded file group: its name and its files. */
public final class zzah {
    public final String zza;
    public final java.util.List zzb;

    public zzah(String groupName, java.util.List files) {
        this.zza = groupName;
        this.zzb = files;
    }
}
