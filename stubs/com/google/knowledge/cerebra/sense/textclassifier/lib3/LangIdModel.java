// Stand-in for the native language-identification model (libtextclassifier JNI): detects no language.
package com.google.knowledge.cerebra.sense.textclassifier.lib3;

public class LangIdModel implements AutoCloseable {
    public LangIdModel(int fd, long offset, long length) {
        if (fd < 0) {
            throw new IllegalArgumentException("Invalid file descriptor: " + fd);
        }
    }

    /** The model version; the stand-in reads no model, so 0. */
    public int c() {
        return 0;
    }

    /** The languages of the text with their scores, best first; the stand-in finds none. */
    public LanguageResult[] e(String text) {
        return new LanguageResult[0];
    }

    @Override
    public void close() {
    }

    public static final class LanguageResult {
        public final String a;
        public final float b;

        public LanguageResult(String language, float score) {
            this.a = language;
            this.b = score;
        }
    }
}
