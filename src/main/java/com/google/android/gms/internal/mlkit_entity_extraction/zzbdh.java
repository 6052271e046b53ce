/*
 * Message type without fields; zza() returns its one shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdh extends zzbxk implements zzbyu {
    private static final zzbdh zza = new zzbdh();

    public static zzbdh zza() {
        return zza;
    }
}
