/*
 * Appends an int and a suffix to the builder through text.Strings.
 */
package util;

public final class Strings {
    private Strings() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        return text.Strings.appendAndBuild(builder, value, suffix);
    }
}
