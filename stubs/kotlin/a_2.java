package kotlin;

public final class a_2 {
    private a_2() {
    }

    /** Throws the exception a failed coroutine result carries; other values pass. */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
