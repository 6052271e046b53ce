/*
 * Message type without fields; zza() returns the default instance created at class load.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqf extends zzbxk implements zzbyu {
    private static final zzbqf zza = new zzbqf();

    public static zzbqf zza() {
        return zza;
    }
}
