/*
 * Collects header fields under fixed keys in a map that zzbsu later reads when it encodes an
 * event. Every setter stores one key and returns this, so calls chain.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.LinkedHashMap;
import java.util.Map;

/** The header of a usage event: who logs it, from which app and library version. */
public final class zzbsb {
    /**
     * Insertion-ordered, so zzbsu reads keys in first-set order; setting a key again replaces its
     * value but keeps its original place.
     */
    final Map zza = new LinkedHashMap();

    public final zzbsb zzb(String packageName) {
        this.zza.put("packageName", packageName);
        return this;
    }

    public final zzbsb zzc(String appVersion) {
        this.zza.put("appVersion", appVersion);
        return this;
    }

    public final zzbsb zzd(int code) {
        this.zza.put("code", code);
        return this;
    }

    public final zzbsb zze(Boolean flag) {
        this.zza.put("flag", flag);
        return this;
    }

    /**
     * Stored as zzamg; zzbsu turns a value of this type into a JSON array when encoding.
     */
    public final zzbsb zzf(zzamg locales) {
        this.zza.put("locales", locales);
        return this;
    }

    public final zzbsb zzg(String instanceId) {
        this.zza.put("instanceId", instanceId);
        return this;
    }

    public final zzbsb zzh(String libraryVersion) {
        this.zza.put("libraryVersion", libraryVersion);
        return this;
    }

    public final zzbsb zzi(int moduleVersion) {
        this.zza.put("moduleVersion", moduleVersion);
        return this;
    }

    public final zzbsb zzj(String eventName) {
        this.zza.put("eventName", eventName);
        return this;
    }
}
