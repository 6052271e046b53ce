package app.bridge;

import app.codec.CodecCallback;
import app.dispatch.DrawWaitExecutor;

/**
 * Kind 3 runs and clears the draw executor's pending task; kind 21 marks a codec callback reset, so
 * later codec events on it are only logged.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                DrawWaitExecutor executor = (DrawWaitExecutor) target;
                Runnable task = executor.pendingTask;
                if (task != null) {
                    task.run();
                    executor.pendingTask = null;
                }
                return;
            default:
                ((CodecCallback) target).reset = true;
                return;
        }
    }
}
