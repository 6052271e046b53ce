/*
 * Fills one argument into a String.format template using the default locale.
 */
package text;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static String format(String template, Object arg) {
        return String.format(template, arg);
    }
}
