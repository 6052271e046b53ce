package com.google.mlkit.nl.entityextraction.internal;

import com.google.android.gms.internal.mlkit_entity_extraction.zzbsu;

/** Makes the usage event to log. */
public final class zzm {
    private final zzbsu event;

    public zzm(zzbsu event) {
        this.event = event;
    }

    public zzbsu zza() {
        return this.event;
    }
}
