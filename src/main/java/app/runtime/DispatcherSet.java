/*
 * Bundles the coroutine scopes, executors and dispatchers it is given so other code can reach them
 * from one object, and builds two lazy values from the supplied providers. runBlockingOrNull
 * blocks the calling thread while a coroutine runs on ioDispatcher and turns thread interruption
 * into a null result.
 */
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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds coroutine scopes, executors and dispatchers, plus lazily created values such as a
 * {@link Handler}.
 */
public final class DispatcherSet {
    public final CoroutineScope appScope;
    public final CoroutineScope ioScope;

    public final Executor ioExecutor;
    public final CoroutineDispatcher ioDispatcher;
    public final Executor mainExecutor;
    public final CoroutineDispatcher mainDispatcher;
    public final Executor backgroundExecutor;
    public final CoroutineDispatcher backgroundDispatcher;

    /**
     * Both lazies use LazyKt.lazy's default synchronized mode, so each value is computed once, on
     * its first getValue, even under concurrent access.
     */
    public final Lazy handlerHolder;
    public final Lazy lazyWorker;

    public final Handler getHandler() {
        return (Handler) this.handlerHolder.getValue();
    }

    /**
     * Only InterruptedException is caught; any other exception thrown inside the coroutine
     * propagates to the caller.
     */
    public final Object runBlockingOrNull(final long time, final Function1 block) {
        try {
            // Runs RunBlockingOrNullCoroutine on ioDispatcher, carrying this set, block and time.
            return BuildersKt.runBlocking(ioDispatcher, new RunBlockingOrNullCoroutine(this, block, time, null));
        }
        catch (final InterruptedException ex) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", ex);
            return null;
        }
    }

    public DispatcherSet(
            final CoroutineScope appScope,
            final CoroutineScope ioScope,
            final Executor ioExecutor,
            final CoroutineDispatcher ioDispatcher,
            final Executor mainExecutor,
            final CoroutineDispatcher mainDispatcher,
            final Executor backgroundExecutor,
            final CoroutineDispatcher backgroundDispatcher,
            final Function0 handlerProvider,
            final b0.g_2 workerSource
    ) {
        // Only the two scopes are null-checked; the executors, dispatchers and providers are
        // stored as given.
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

        // handlerProvider is wrapped with tag 3 and workerSource with tag 4, and getHandler
        // reaches the first provider only through this lazy.
        this.handlerHolder = LazyKt.lazy(new LazyInitializer(handlerProvider, 3));
        this.lazyWorker = LazyKt.lazy(new LazyInitializer(workerSource, 4));
    }
}
