package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A future that runs its callable once. */
public final class zzaxt extends FutureTask {
    zzaxt(Callable callable) {
        super(callable);
    }
}
