package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.CompletableFuture;

/** A future completed from outside: zzc with a value, zzd with a failure. */
public final class zzbux extends CompletableFuture {
    public final boolean zzc(Object value) {
        return complete(value);
    }

    public final boolean zzd(Throwable failure) {
        return completeExceptionally(failure);
    }
}
