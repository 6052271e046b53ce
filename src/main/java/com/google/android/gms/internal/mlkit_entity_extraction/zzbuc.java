package com.google.android.gms.internal.mlkit_entity_extraction;

/** The MDD model manager. */
public final class zzbuc {
    public static int zzc;
}
