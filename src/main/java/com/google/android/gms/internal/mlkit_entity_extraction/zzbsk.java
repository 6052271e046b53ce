package com.google.android.gms.internal.mlkit_entity_extraction;

/** Where the usage events go. */
public interface zzbsk {
    void zza(zzbsu event);
}
