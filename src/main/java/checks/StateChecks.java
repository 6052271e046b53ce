/*
 * Throws IllegalStateException carrying message when condition is false; otherwise returns
 * normally.
 */
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
