/*
 * Records System.nanoTime when made; zza converts the elapsed nanoseconds to unit, truncating, so
 * 1,500,000 ns reads as 1 millisecond.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.TimeUnit;

/** A stopwatch started when made. */
public final class zzaja {
    private final long zza = System.nanoTime();

    public final long zza(TimeUnit unit) {
        return unit.convert(System.nanoTime() - this.zza, TimeUnit.NANOSECONDS);
    }
}
