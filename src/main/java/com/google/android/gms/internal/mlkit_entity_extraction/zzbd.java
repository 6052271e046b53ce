package com.google.android.gms.internal.mlkit_entity_extraction;

import text.Strings;

final class zzbd extends zzgw {
    private final String zza;
    private final zzaih zzb;
    private final zzaih zzc;

    public zzbd(String groupName, zzaih accountOptional, zzaih variantIdOptional, boolean pendingOnly, zzbc ignored) {
        this.zza = groupName;
        this.zzb = accountOptional;
        this.zzc = variantIdOptional;
    }

    /**
     * Matches any zzgw whose zzc(), zza() and zzb() equal this object's fields. The result of
     * zzd() is not compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof zzgw)) {
            return false;
        }
        zzgw that = (zzgw) other;

        if (this.zza.equals(that.zzc()) && this.zzb.equals(that.zza()) && this.zzc.equals(that.zzb())) {
            that.zzd();
            return true;
        }
        return false;
    }

    /**
     * Only groupName varies the hash; every other term is a fixed constant, and 1237 is
     * Boolean.hashCode(false). Objects that are equal still hash alike.
     */
    @Override
    public final int hashCode() {
        return ((((((this.zza.hashCode() ^ 1000003) * 1000003) ^ 2040732332) * 1000003) ^ 2040732332) * 1000003) ^ 1237;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RemoveFileGroupRequest{groupName=");
        return Strings.appendAndBuild(this.zza, ", accountOptional=Optional.absent(), variantIdOptional=Optional.absent(), pendingOnly=false}", builder);
    }

    @Override
    public final zzaih zza() {
        return this.zzb;
    }

    @Override
    public final zzaih zzb() {
        return this.zzc;
    }

    @Override
    public final String zzc() {
        return this.zza;
    }

    @Override
    public final boolean zzd() {
        return false;
    }
}
