package app.runtime;

import app.bridge.n4;

/**
 * Continuation state for the suspending {@code n4.b} call.
 */
public final class SuspendedCall extends u7.c_2 {
    public int label;
    public int flags;
    public Object result;
    public final n4 owner;

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit tells n4.b this is a resumption carrying result, not a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return n4.b(this.owner, this);
    }

    public SuspendedCall(final n4 owner, final u7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
