package app.runtime;

import app.bridge.n4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@code n4.b} call.
 */
public final class SuspendedCall extends ContinuationImpl {
    public int label;
    public int flags;
    public Object result;
    public final n4 owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells n4.b this is a resumption carrying result, not a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return n4.b(this.owner, this);
    }

    public SuspendedCall(final n4 owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
