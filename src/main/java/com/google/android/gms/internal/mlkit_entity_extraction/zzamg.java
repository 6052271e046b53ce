/*
 * Fixed-size list over the array it is given, which the constructor keeps without copying; zzo
 * returns one shared empty instance, and AbstractList makes add and set throw
 * UnsupportedOperationException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.AbstractList;

/** An immutable list. */
public final class zzamg extends AbstractList {
    public static int zzd;
    private static final zzamg zza = new zzamg(new Object[0]);
    private final Object[] zzb;

    zzamg(Object[] elements) {
        this.zzb = elements;
    }

    public static zzamg zzo() {
        return zza;
    }

    @Override
    public final Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access.
        return this.zzb[index];
    }

    @Override
    public final int size() {
        return this.zzb.length;
    }
}
