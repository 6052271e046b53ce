package concurrency;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in order, on the delegate executor.
 */
public final class SequentialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (draining) {
                return;
            }
            draining = true;
        }
        delegate.execute(this::drain);
    }

    /**
     * A task that throws ends this drain; the tasks after it are handed to a new one.
     */
    private void drain() {
        boolean emptied = false;
        try {
            while (true) {
                Runnable task;
                synchronized (queue) {
                    task = queue.poll();
                    if (task == null) {
                        draining = false;
                        emptied = true;
                        return;
                    }
                }
                task.run();
            }
        } finally {
            if (!emptied) {
                synchronized (queue) {
                    draining = !queue.isEmpty();
                }
                if (draining) {
                    delegate.execute(this::drain);
                }
            }
        }
    }
}
