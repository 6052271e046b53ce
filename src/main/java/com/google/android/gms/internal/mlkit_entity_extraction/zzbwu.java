package com.google.android.gms.internal.mlkit_entity_extraction;

/** Extension registry; carries nothing. */
public final class zzbwu {
}
