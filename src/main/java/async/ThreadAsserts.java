/*
 * Bridges PendingTask to blocking code: await refuses the main thread and then blocks on get, and
 * resolved returns a task that is already complete.
 */
package async;

import tasks.PendingTask;

import java.util.concurrent.ExecutionException;

public final class ThreadAsserts {
    private ThreadAsserts() {
    }

    /** Blocks until the task finishes; must not run on the main thread. */
    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        android.os.Looper main = android.os.Looper.getMainLooper();
        // A null main looper skips the check, so the call is then allowed to block.
        if (main != null && android.os.Looper.myLooper() == main) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        return task.get();
    }

    public static PendingTask resolved(Object result) {
        PendingTask task = new PendingTask();
        task.complete(result);
        return task;
    }
}
