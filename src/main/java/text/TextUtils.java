/*
 * Calls Kotlin's startsWith and isBlank from Java; isBlank is true for empty or whitespace-only
 * text.
 */
package text;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean pathStartsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
