package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Base of the builders. zza is the message being built; it starts as the shared default instance
 * and zzB() replaces it with a copy before the first write.
 */
public class zzbxe {
    private final zzbxk zzb;
    protected zzbxk zza;

    protected zzbxe(zzbxk defaultInstance) {
        this.zzb = defaultInstance;
        this.zza = defaultInstance;
    }

    protected final void zzB() {
        if (this.zza == this.zzb) {
            this.zza = this.zzb.zzV();
        }
    }
}
