package r;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Atomic factories and the main-thread executor. */
public final class b_2 {
    private static final Executor MAIN = task -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    };

    private b_2() {
    }

    public static l8.a_2 a(boolean initial) {
        return new l8.a_2(initial);
    }

    public static l8.b_2 b(int initial) {
        return new l8.b_2(initial);
    }

    /** Runs each task at once on the main thread, else posts it to the main looper. */
    public static Executor v() {
        return MAIN;
    }
}
