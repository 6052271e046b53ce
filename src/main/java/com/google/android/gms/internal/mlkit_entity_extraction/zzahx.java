/*
 * Single-method function from one object to another, applied by zzakz.zzb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

/** A function. */
public interface zzahx {
    Object zza(Object input);
}
