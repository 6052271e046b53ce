/*
 * Each setter returns the builder for chaining, and zzd() yields the finished zzbsm.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

/** Builder of the logging options. */
public abstract class zzbsl {
    public abstract zzbsl zza(boolean enableFirelog);

    public abstract zzbsl zzb(int firelogEventType);

    public abstract zzbsl zzc(String libraryName);

    public abstract zzbsm zzd();
}
