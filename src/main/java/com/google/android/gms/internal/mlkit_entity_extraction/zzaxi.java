/*
 * Wraps callable in a zzaxt task, hands it to executor and returns the task at once; its result or
 * failure is read through get.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class zzaxi {
    private zzaxi() {
    }

    public static zzaxt zzn(Callable callable, Executor executor) {
        zzaxt future = new zzaxt(callable);
        executor.execute(future);
        return future;
    }
}
