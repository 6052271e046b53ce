/*
 * Pairs a Locale with a float score, both fixed at construction.
 */
package app.textclassifier.loader;

import java.util.Locale;

public final class LanguageScore {
    public final Locale locale;
    public final float score;

    public LanguageScore(Locale locale, float score) {
        this.locale = locale;
        this.score = score;
    }
}
