/*
 * Adapts a Handler to the Executor interface, so each task is posted to run on the handler's
 * looper thread instead of the caller's.
 */
package fonts;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Posts font callbacks to the requester's handler.
 */
public final class CallbackExecutor implements Executor {
    private final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
