package com.google.mlkit.common.sdkinternal;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app context and ML Kit's shared components; initialize once before getInstance(). */
public final class MlKitContext {
    private static volatile MlKitContext instance;
    private final Context context;
    private final Map<Class, Object> components = new ConcurrentHashMap<>();

    private MlKitContext(Context context) {
        this.context = context;
        // This stub registers only SharedPrefManager, so get() gives null for other types; ML
        // Kit's context registers many components.
        this.components.put(SharedPrefManager.class, new SharedPrefManager(context));
    }

    public static synchronized MlKitContext initialize(Context context) {
        if (instance == null) {
            instance = new MlKitContext(context.getApplicationContext());
        }
        return instance;
    }

    public static MlKitContext getInstance() {
        MlKitContext current = instance;
        if (current == null) {
            throw new IllegalStateException("MlKitContext has not been initialized");
        }
        return current;
    }

    public Context getApplicationContext() {
        return this.context;
    }

    public <T> T get(Class<T> type) {
        return type.cast(this.components.get(type));
    }
}
