/*
 * Offers only a static zza() that does nothing, and cannot be instantiated.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbvf {
    private zzbvf() {
    }

    public static void zza() {
    }
}
