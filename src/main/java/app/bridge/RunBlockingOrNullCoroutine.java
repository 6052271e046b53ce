/*
 * A coroutine body that runs the stored block under withTimeoutOrNull, giving the block's result,
 * or null if time milliseconds pass first.
 */
package app.bridge;

import app.runtime.DispatcherSet;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** runBlockingOrNull's body: the block, or null once {@code time} ms have passed. */
public final class RunBlockingOrNullCoroutine implements Function2 {
    public final Function1 block;
    public final long time;

    public RunBlockingOrNullCoroutine(DispatcherSet set, Function1 block, long time, Continuation continuation) {
        this.block = block;
        this.time = time;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The lambda drops its scope and passes only the continuation to the block; a time of zero
        // or less gives null at once.
        return TimeoutKt.withTimeoutOrNull(time, (s, c) -> block.invoke(c), (Continuation) continuation);
    }
}
