// Stand-in for the native language-identification model (libtextclassifier JNI): scores each language
// by the share of the text's letters written in its script.
package com.google.knowledge.cerebra.sense.textclassifier.lib3;

import java.lang.Character.UnicodeScript;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class LangIdModel implements AutoCloseable {
    private static final Map<UnicodeScript, String> LANGUAGES = new EnumMap<>(UnicodeScript.class);

    static {
        LANGUAGES.put(UnicodeScript.LATIN, "en");
        LANGUAGES.put(UnicodeScript.CYRILLIC, "ru");
        LANGUAGES.put(UnicodeScript.GREEK, "el");
        LANGUAGES.put(UnicodeScript.ARABIC, "ar");
        LANGUAGES.put(UnicodeScript.HEBREW, "he");
        LANGUAGES.put(UnicodeScript.DEVANAGARI, "hi");
        LANGUAGES.put(UnicodeScript.THAI, "th");
        LANGUAGES.put(UnicodeScript.HAN, "zh");
        LANGUAGES.put(UnicodeScript.HIRAGANA, "ja");
        LANGUAGES.put(UnicodeScript.KATAKANA, "ja");
        LANGUAGES.put(UnicodeScript.HANGUL, "ko");
    }

    public LangIdModel(int fd, long offset, long length) {
        if (fd < 0) {
            throw new IllegalArgumentException("Invalid file descriptor: " + fd);
        }
    }

    /** The model version; the stand-in reads no model, so 0. */
    public int c() {
        return 0;
    }

    /**
     * The languages of the text with their scores, best first: each language's share of the
     * letters, "und" for scripts without a language here; none for a text without letters.
     */
    public LanguageResult[] e(String text) {
        Map<String, Integer> counts = new HashMap<>();
        text.codePoints().filter(Character::isLetter)
                .forEach(c -> counts.merge(LANGUAGES.getOrDefault(UnicodeScript.of(c), "und"), 1, Integer::sum));
        int letters = counts.values().stream().mapToInt(Integer::intValue).sum();
        return counts.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .map(entry -> new LanguageResult(entry.getKey(), (float) entry.getValue() / letters))
                .toArray(LanguageResult[]::new);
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
