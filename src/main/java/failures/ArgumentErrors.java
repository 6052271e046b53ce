package failures;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    /**
     * Arguments that are neither a Map nor a JSONObject cannot be read by key.
     */
    public static void unsupported() {
        throw new ClassCastException();
    }
}
