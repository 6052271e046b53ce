/*
 * Starts from zzbdw.zzc() and offers three chained setters, for a boolean, a name and an int. Each
 * setter calls the inherited zzB() first, then writes through a static zzbdw method onto this.zza
 * cast to zzbdw, and returns this. The private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdv extends zzbxe implements zzbyu {
    public zzbdv(zzbrc builderOptions) {
        super(zzbdw.zzc());
    }

    public final zzbdv zza(boolean enabled) {
        zzB();
        zzbdw.zzd((zzbdw) this.zza, enabled);
        return this;
    }

    public final zzbdv zzb(String name) {
        zzB();
        zzbdw.zze((zzbdw) this.zza, name);
        return this;
    }

    public final zzbdv zzc(int type) {
        zzB();
        zzbdw.zzf((zzbdw) this.zza, type);
        return this;
    }

    private zzbdv() {
        super(null);
        throw null;
    }
}
