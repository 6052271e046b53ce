package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;

/**
 * Base of the generated messages. A message answers zbb(step, ...) for step 1 (is initialized),
 * 3 (message info), 4 (new instance), 5 (builder) and 6 (default instance). The message info is
 * kept as given and never read.
 */
public abstract class zbuf {
    public abstract Object zbb(int step, Object argument, Object extra);

    /** A new, empty repeated field. */
    public static zbun zby() {
        return new RepeatedField();
    }

    /** Registration of a default instance: nothing here looks one up by class, so nothing is kept. */
    public static void zbD(Class<?> type, zbuf defaultInstance) {
    }

    /** The message info: the default instance with its schema string and entries, unread. */
    public static Object zbA(zbuf defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    private static final class RepeatedField extends ArrayList<Object> implements zbun {
    }
}
