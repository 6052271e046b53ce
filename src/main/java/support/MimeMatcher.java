/*
 * Equality of two strings where two nulls match and one null does not.
 */
package support;

import java.util.Objects;

public final class MimeMatcher {
    private MimeMatcher() {
    }

    public static boolean matches(String first, String second) {
        return Objects.equals(first, second);
    }
}
