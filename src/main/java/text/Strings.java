/*
 * Both helpers append to the caller's builder in place and return all of its text, so any earlier
 * content is kept in the result.
 */
package text;

public final class Strings {
    private Strings() {
    }

    public static String appendAndBuild(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
