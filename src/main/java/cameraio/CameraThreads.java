/*
 * Pairs an executor with a handler; LazyKt.lazyOf wraps the executor in an already-initialized
 * Lazy, so reading executorLazy runs no deferred work and returns the executor passed in.
 */
package cameraio;

import android.os.Handler;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The executor and handler camera callbacks run on.
 */
public final class CameraThreads {
    public final Lazy<Executor> executorLazy;
    private final Handler handler;

    public CameraThreads(Executor executor, Handler handler) {
        this.executorLazy = LazyKt.lazyOf(executor);
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }
}
