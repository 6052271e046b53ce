package modules;

import android.content.Context;

/** Versions of optional modules installed apart from the app. */
public final class ModuleVersions {
    private ModuleVersions() {
    }

    /** No module loader is present here, so every module reports 0, the version of an absent module. */
    public static int getVersion(Context context, String moduleId, boolean requireLocal) {
        return 0;
    }
}
