package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Base of the messages: a plain holder of its fields. The schemas are blank, so nothing is
 * decoded; only the empty encoding (every field at its default) can be read.
 */
public abstract class zzbxk implements Cloneable {
    public Object zzb(int method, Object input, Object extra) {
        throw new UnsupportedOperationException("method " + method);
    }

    // A shallow copy: the builders copy the shared default instance before their first write.
    final zzbxk zzV() {
        try {
            return (zzbxk) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static zzbxu zzY() {
        return new zzbxu();
    }

    // Registers a default instance by class; nothing here looks one up that way.
    public static void zzaf(Class type, zzbxk defaultInstance) {
    }

    public static zzbxk zzU(zzbxk defaultInstance, byte[] bytes, zzbwu registry) {
        if (bytes.length != 0) {
            throw new IllegalArgumentException("The message schema is blank: only an empty message can be read");
        }
        return (zzbxk) defaultInstance.zzb(4, null, null);
    }

    public static Object zzac(zzbxk defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }
}
