/*
 * Joins two strings, writing "null" for either argument that is null.
 */
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
