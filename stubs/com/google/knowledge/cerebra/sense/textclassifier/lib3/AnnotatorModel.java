// Stand-in for the native text classifier's annotator model (libtextclassifier JNI): loads nothing,
// keeps the LangId model it is given.
package com.google.knowledge.cerebra.sense.textclassifier.lib3;

import android.content.res.AssetFileDescriptor;

public class AnnotatorModel implements AutoCloseable {
    public LangIdModel langId;

    public AnnotatorModel(AssetFileDescriptor file) {
    }

    /** The model version; the stand-in reads no model, so 0. */
    public static int a(AssetFileDescriptor file) {
        return 0;
    }

    /** The model's locales; the stand-in reads no model, so none. */
    public static String e(AssetFileDescriptor file) {
        return "";
    }

    /** Adds an extension model; the stand-in has nothing to extend. */
    public void i(AssetFileDescriptor extension) {
    }

    public void n(LangIdModel langId) {
        this.langId = langId;
    }

    @Override
    public void close() {
    }
}
