package com.google.android.gms.internal.mlkit_entity_extraction;

/** Options for loading a model from storage. */
public final class zzaao {
}
