package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs tasks on one delegate; its owner shuts the delegate down under the lock. */
public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public SerialExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
