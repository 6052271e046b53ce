/*
 * assertMainThread throws IllegalStateException unless the calling thread's Looper is the main
 * one, so a thread with no Looper fails too.
 */
package threading;

import android.os.Looper;

public final class ThreadAsserts {
    private ThreadAsserts() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
