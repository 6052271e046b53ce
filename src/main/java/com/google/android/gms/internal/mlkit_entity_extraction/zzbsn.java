package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

/** The usage-event sink of one library: sends over the transport runtime (zzbsz) once first used. */
public final class zzbsn implements zzbsk {
    private final Context zza;
    private final zzbsm zzb;
    private zzbsz zzc;

    public zzbsn(Context context, zzbsm options) {
        this.zza = context;
        this.zzb = options;
    }

    @Override
    public final synchronized void zza(zzbsu event) {
        if (this.zzc == null) {
            this.zzc = new zzbsz(this.zza, this.zzb);
        }
        this.zzc.zza(event);
    }
}
