package r;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main-thread executor. */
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

    /** Runs each task at once on the main thread, else posts it to the main looper. */
    public static Executor v() {
        return MAIN;
    }
}
