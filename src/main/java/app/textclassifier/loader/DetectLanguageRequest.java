/*
 * Carries a single CharSequence, kept as the reference passed in.
 */
package app.textclassifier.loader;

public final class DetectLanguageRequest {
    public final CharSequence text;

    public DetectLanguageRequest(CharSequence text) {
        this.text = text;
    }
}
