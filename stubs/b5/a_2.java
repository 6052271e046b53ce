package b5;

/** HTTP method rules. */
public final class a_2 {
    private a_2() {
    }

    /** Whether the method may carry a request body. */
    public static boolean J(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
