/*
 * Builds threads through the delegate factory, handing it DispatchRunnable objects instead of the
 * raw runnables.
 */
package app.runtime;

import java.util.concurrent.ThreadFactory;

/** Thread factory whose threads run at an {@link android.os.Process} priority. */
public final class PriorityThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final int priority;

    public PriorityThreadFactory(ThreadFactory delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The delegate only ever sees the wrapper, which carries the stored priority together with
        // the caller's runnable.
        return delegate.newThread(new DispatchRunnable(priority, r));
    }
}
