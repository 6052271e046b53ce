package app.runtime;

import app.bridge.YieldingStep;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@code YieldingStep.yieldOnce} call.
 */
public final class SuspendedCall extends ContinuationImpl {
    public int label;
    public int flags;
    public Object result;
    public final YieldingStep owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells YieldingStep.yieldOnce this is a resumption carrying result, not a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return YieldingStep.yieldOnce(this.owner, this);
    }

    public SuspendedCall(final YieldingStep owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
