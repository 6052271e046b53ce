package app.runtime;

import app.bridge.LazyInitializer;
import app.bridge.RunBlockingOrNullCoroutine;

import android.os.Handler;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import m8.b0_2;
import m8.w0_2;
import m8.z_2;

/**
 * Holds coroutine scopes, executors and dispatchers, plus lazily created values such as a
 * {@link Handler}.
 */
public final class DispatcherSet {
    public final z_2 appScope;
    public final z_2 ioScope;

    public final Executor ioExecutor;
    public final w0_2 ioDispatcher;
    public final Executor mainExecutor;
    public final w0_2 mainDispatcher;
    public final Executor backgroundExecutor;
    public final w0_2 backgroundDispatcher;

    public final Lazy handlerHolder;
    public final Lazy lazyWorker;

    /**
     * Casts whatever handlerHolder yields, which must be a Handler.
     */
    public final Handler getHandler() {
        return (Handler) this.handlerHolder.getValue();
    }

    public final Object runBlockingOrNull(final long time, final Function1 block) {
        try {
            // Declares the InterruptedException that the blocking call may throw.
            if (false) {
                throw (InterruptedException) null;
            }
            // Runs RunBlockingOrNullCoroutine on ioDispatcher, carrying this set, block and time.
            return b0_2.w(ioDispatcher, new RunBlockingOrNullCoroutine(this, block, time, null));
        }
        catch (final InterruptedException ex) {
            // Interruption is logged and becomes null, so callers cannot tell it apart from a
            // block that returns null.
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", ex);
            return null;
        }
    }

    public DispatcherSet(
            final z_2 appScope,
            final z_2 ioScope,
            final Executor ioExecutor,
            final w0_2 ioDispatcher,
            final Executor mainExecutor,
            final w0_2 mainDispatcher,
            final Executor backgroundExecutor,
            final w0_2 backgroundDispatcher,
            final Function0 handlerProvider,
            final b0.g_2 workerSource
    ) {
        // Only the two scopes are null-checked. Executors and dispatchers are stored as given,
        // even if null.
        Objects.requireNonNull(appScope);
        Objects.requireNonNull(ioScope);
        this.appScope = appScope;
        this.ioScope = ioScope;
        this.ioExecutor = ioExecutor;
        this.ioDispatcher = ioDispatcher;
        this.mainExecutor = mainExecutor;
        this.mainDispatcher = mainDispatcher;
        this.backgroundExecutor = backgroundExecutor;
        this.backgroundDispatcher = backgroundDispatcher;

        this.handlerHolder = LazyKt.lazy(new LazyInitializer(handlerProvider, 3));
        this.lazyWorker = LazyKt.lazy(new LazyInitializer(workerSource, 4));
    }
}
