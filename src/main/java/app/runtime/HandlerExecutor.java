/*
 * Implements Executor by posting to an Android Handler or by handing tasks to a thread pool,
 * chosen by mode. Modes 0, 1 and 2 post to the Handler in target. Mode 0 throws
 * RejectedExecutionException when the post fails, while modes 1 and 2 ignore the result. Mode 3
 * comes only from the int constructor and runs tasks on a fixed pool of two threads.
 */
package app.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that posts tasks to a {@link Handler}, or in mode 3 runs them on a two-thread pool.
 */
public final class HandlerExecutor implements Executor {
    public final Object target;

    public final int mode;

    public static volatile HandlerExecutor INSTANCE;

    public HandlerExecutor(final int mode) {
        this.mode = mode;
        // Any mode other than 3 gets a Handler on the main looper.
        switch (mode) {
            case 3:
                this.target = Executors.newFixedThreadPool(2, new g0.q_2(3));
                break;
            default:
                this.target = new Handler(Looper.getMainLooper());
                break;
        }
    }

    /**
     * Always mode 0, so a rejected post throws RejectedExecutionException.
     */
    public HandlerExecutor(final Handler target) {
        this.mode = 0;
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(command);
                final Handler handler = (Handler) this.target;
                // Handler.post returns false when its looper is quitting, which here becomes an
                // exception instead of a lost task.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            }
            case 1: {
                Objects.requireNonNull(command);
                final Handler target2 = (Handler) this.target;
                // The post result is ignored, so a task posted to a quitting looper is dropped
                // without notice.
                target2.post(command);
                break;
            }
            case 2: {
                final Handler target = (Handler) this.target;
                target.post(command);
                break;
            }
            default: {
                final ExecutorService executorService = (ExecutorService) this.target;
                executorService.execute(command);
                break;
            }
        }
    }

    public HandlerExecutor(e5.f_2 handler) {
        // In mode 2, execute() casts target to Handler, so handler must be one at run time.
        this.mode = 2;
        this.target = handler;
    }
}
