package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

/** One instance per key, made by create() on first get(). */
public abstract class LazyInstanceMap {
    private final Map instances = new HashMap();

    protected abstract Object create(Object key);

    public Object get(Object key) {
        synchronized (this.instances) {
            Object instance = this.instances.get(key);
            if (instance == null) {
                instance = create(key);
                this.instances.put(key, instance);
            }
            return instance;
        }
    }
}
