/*
 * Holds a group name, two zzaih values and a pendingOnly flag in final fields that only the
 * constructor sets; the fifth constructor argument is not stored. The accessor letters do not
 * match the field letters: zzc() returns the name, zza() and zzb() return the two zzaih fields,
 * and zzd() returns the flag. equals reads the other object only through those accessors, so any
 * zzgw with matching values counts as equal, not only another zzbd.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import text.Strings;

final class zzbd extends zzgw {
    private final String zza;
    private final zzaih zzb;
    private final zzaih zzc;
    private final boolean zzd;

    public zzbd(String groupName, zzaih accountOptional, zzaih variantIdOptional, boolean pendingOnly, zzbc ignored) {
        this.zza = groupName;
        this.zzb = accountOptional;
        this.zzc = variantIdOptional;
        this.zzd = pendingOnly;
    }

    /**
     * Matches any zzgw whose zzc(), zza(), zzb() and zzd() equal this object's fields.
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

        // Checks run in order name, first zzaih, second zzaih; the flag is compared only when all
        // three match.
        if (this.zza.equals(that.zzc()) && this.zzb.equals(that.zza()) && this.zzc.equals(that.zzb())) {
            return this.zzd == that.zzd();
        }
        return false;
    }

    /**
     * groupName and pendingOnly vary the hash; the absent optionals are fixed constants, and
     * 1231 and 1237 are Boolean.hashCode(true) and Boolean.hashCode(false).
     */
    @Override
    public final int hashCode() {
        return ((((((this.zza.hashCode() ^ 1000003) * 1000003) ^ 2040732332) * 1000003) ^ 2040732332) * 1000003) ^ (this.zzd ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Both optionals are written as fixed absent text; only the name and the flag come from
        // the fields.
        StringBuilder builder = new StringBuilder("RemoveFileGroupRequest{groupName=");
        return Strings.appendAndBuild(this.zza, ", accountOptional=Optional.absent(), variantIdOptional=Optional.absent(), pendingOnly=" + this.zzd + "}", builder);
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
        return this.zzd;
    }
}
