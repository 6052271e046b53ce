package compat;

import android.content.Context;

public final class ContextNames {
    private ContextNames() {
    }

    /** API 29+: the package name app ops are checked against. */
    public static String packageNameOf(Context context) {
        return context.getOpPackageName();
    }
}
