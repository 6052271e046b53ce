// Stand-in for the native text classifier's actions model (libtextclassifier JNI): loads nothing.
package com.google.knowledge.cerebra.sense.textclassifier.lib3;

import android.content.res.AssetFileDescriptor;

public class ActionsSuggestionsModel implements AutoCloseable {
    public ActionsSuggestionsModel(AssetFileDescriptor file) {
    }

    /** The model version; the stand-in reads no model, so 0. */
    public static int a(AssetFileDescriptor file) {
        return 0;
    }

    /** The model's locales; the stand-in reads no model, so none. */
    public static String e(AssetFileDescriptor file) {
        return "";
    }

    @Override
    public void close() {
    }
}
