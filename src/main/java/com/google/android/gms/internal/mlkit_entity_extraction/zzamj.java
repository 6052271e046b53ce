/*
 * Read-only map holding one key-value pair; AbstractMap derives get, size and containsKey from the
 * wrapped map's entry set, and put throws UnsupportedOperationException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An immutable map. */
public final class zzamj extends AbstractMap {
    private final Map zza;

    private zzamj(Map map) {
        this.zza = map;
    }

    /**
     * Collections.singletonMap accepts a null key or value, so neither is rejected here.
     */
    public static zzamj zzf(Object key, Object value) {
        return new zzamj(Collections.singletonMap(key, value));
    }

    @Override
    public final Set entrySet() {
        return this.zza.entrySet();
    }
}
