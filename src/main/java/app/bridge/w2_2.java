package app.bridge;

import app.runtime.DispatcherSet;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;

/** runBlockingOrNull's body: the block, or null once {@code time} ms have passed. */
public final class w2_2 implements c8.p {
    public final c8.l_2 block;
    public final long time;

    public w2_2(DispatcherSet set, c8.l_2 block, long time, Continuation continuation) {
        this.block = block;
        this.time = time;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return TimeoutKt.withTimeoutOrNull(time, (s, c) -> block.h(c), (Continuation) continuation);
    }
}
