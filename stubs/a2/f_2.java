package a2;

import android.os.Handler;

import java.util.concurrent.RejectedExecutionException;

/** Executor helpers. */
public final class f_2 {
    private f_2() {
    }

    /** Reports a post refused by the handler's exiting looper. */
    public static void f(Handler handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }
}
