/*
 * Collects a group name and a pendingOnly flag through chained setters, then zzc builds a zzbd
 * from them and from two zzaih values made by zzaih.zzf() at construction. zzd starts at 0 and
 * becomes 1 once zzb runs, so a false flag still counts as set. When either piece is missing, zzc
 * logs an error naming it and returns null instead of building.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import checks.Checks;
import logging.ErrorLog;

final class zzbb extends zzgv {
    private final zzaih zzb;
    private String zza;
    private final zzaih zzc;
    private byte zzd;
    private boolean zze;

    public zzbb() {
        zzaih accountDefault = zzaih.zzf();
        this.zzb = accountDefault;
        zzaih variantIdDefault = zzaih.zzf();
        this.zzc = variantIdDefault;
    }

    @Override
    public final zzgv zza(String groupName) {
        if (groupName != null) {
            this.zza = groupName;
            return this;
        }
        Checks.fail("Null groupName");
        return null;
    }

    // Keeps the flag and records that it was set.
    public final zzgv zzb(boolean pendingOnly) {
        this.zze = pendingOnly;
        this.zzd = 1;
        return this;
    }

    /**
     * Builds only when groupName is set and zzb has been called.
     */
    @Override
    public final zzgw zzc() {
        if (this.zzd == 1) {
            String str = this.zza;
            if (str != null) {
                zzaih accountOptional = this.zzb;
                zzaih variantIdOptional = this.zzc;
                return new zzbd(str, accountOptional, variantIdOptional, this.zze, null);
            }
        }
        // For example, with neither setter called, the logged text is "Missing required
        // properties: groupName pendingOnly".
        StringBuilder stringBuilder = new StringBuilder();
        if (this.zza == null) {
            stringBuilder.append(" groupName");
        }
        if (this.zzd == 0) {
            stringBuilder.append(" pendingOnly");
        }
        ErrorLog.error("Missing required properties:".concat(String.valueOf(stringBuilder)));
        return null;
    }
}
