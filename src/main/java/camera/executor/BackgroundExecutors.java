/*
 * Returns the JVM-wide ForkJoinPool common pool, the same one on every call.
 */
package camera.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    public static Executor executor() {
        return ForkJoinPool.commonPool();
    }
}
