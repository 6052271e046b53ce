package o8;

public final class o_2 {
    private o_2() {
    }

    /** Returns a successful channel result's value; a failed one throws its cause. */
    public static Object a(Object result) {
        if (result instanceof n_2) {
            Throwable cause = ((n_2) result).a;
            throw cause instanceof RuntimeException ? (RuntimeException) cause
                    : new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result", cause);
        }
        return result;
    }
}
