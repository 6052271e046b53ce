package r0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future: kind 0 done with a value, kind 1 failed with a Throwable, kind 2 pending until
 * completed, as a {@link c_2}, with another future's outcome.
 */
public final class h extends CompletableFuture implements s5.b_2, c_2 {
    public static final h k = new h(null, 0);

    public h(Object value, int kind) {
        if (kind == 0) {
            complete(value);
        } else if (kind == 1) {
            completeExceptionally((Throwable) value);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public void onSuccess(Object value) {
        complete(value);
    }

    @Override
    public void onFailure(Throwable error) {
        completeExceptionally(error);
    }
}
