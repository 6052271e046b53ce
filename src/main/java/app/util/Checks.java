/*
 * Null-safe equality: two nulls are equal, and one null is not.
 */
package app.util;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
