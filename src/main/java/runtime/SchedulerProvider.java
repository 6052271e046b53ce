/*
 * Lazily creates one process-wide single-thread scheduled executor and hands that same instance to
 * every caller.
 */
package runtime;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider {
    private static ScheduledExecutorService scheduler;

    private SchedulerProvider() {
    }

    /**
     * Synchronized so two racing first callers cannot each create a scheduler; the thread is a
     * daemon and does not keep the JVM alive.
     */
    public static synchronized ScheduledExecutorService scheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "scheduler");
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }
}
