package e2;

public final class c1_2 {
    private c1_2() {
    }

    /** Throws the failure held by a kotlin.Result value, if any. */
    public static void x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
