package r;

import java.util.concurrent.Executor;

/** Atomic factories and the direct executor. */
public final class b_2 {
    private static final Executor DIRECT = Runnable::run;

    private b_2() {
    }

    public static l8.a_2 a(boolean initial) {
        return new l8.a_2(initial);
    }

    public static l8.b_2 b(int initial) {
        return new l8.b_2(initial);
    }

    /** Runs each task on the calling thread. */
    public static Executor v() {
        return DIRECT;
    }
}
