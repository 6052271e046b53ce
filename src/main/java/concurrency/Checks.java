/*
 * Forwards a state check, message first, unchanged to checks.StateChecks.checkState.
 */
package concurrency;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean condition) {
        checks.StateChecks.checkState(message, condition);
    }
}
