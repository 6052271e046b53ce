package app.runtime;

import java.util.concurrent.ThreadFactory;

/** Thread factory whose threads run at an {@link android.os.Process} priority. */
public final class a_2 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final int priority;

    public a_2(ThreadFactory delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return delegate.newThread(new DispatchRunnable(priority, r));
    }
}
