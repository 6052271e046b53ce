/*
 * contains delegates to String.contains; startsWith uses regionMatches at offset zero so case can
 * be ignored, and a prefix longer than text gives false.
 */
package text;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
