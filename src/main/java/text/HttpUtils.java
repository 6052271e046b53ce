package text;

public final class HttpUtils {
    private HttpUtils() {
    }

    /** Puts arg in place of the first %s, or appends it in brackets when there is none. */
    public static String format(String template, Object arg) {
        int i = template.indexOf("%s");
        return i < 0 ? template + " [" + arg + "]" : template.substring(0, i) + arg + template.substring(i + 2);
    }
}
