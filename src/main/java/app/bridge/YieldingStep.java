/*
 * Yields the current thread once through kotlinx yield, then returns Unit, written as a suspend
 * state machine whose frame is a SuspendedCall.
 */
package app.bridge;

import app.runtime.SuspendedCall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.YieldKt;

/** A suspend step that yields its thread once before finishing. */
public final class YieldingStep {
    public static Object yieldOnce(YieldingStep owner, Continuation continuation) {
        SuspendedCall call;
        // A SuspendedCall with its sign bit set is this call's own frame being resumed; clearing
        // the bit reuses it, otherwise a new frame wraps the caller.
        if (continuation instanceof SuspendedCall && (((SuspendedCall) continuation).flags & Integer.MIN_VALUE) != 0) {
            call = (SuspendedCall) continuation;
            call.flags -= Integer.MIN_VALUE;
        } else {
            ContinuationImpl caller = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : new ContinuationImpl(continuation) {
                @Override
                public Object invokeSuspend(Object result) {
                    return result;
                }
            };
            call = new SuspendedCall(owner, caller);
        }
        // Label 0 marks the first entry; it moves to 1 before yielding, so a resume takes the else
        // branch.
        if (call.label == 0) {
            call.label = 1;
            Object result = YieldKt.yield(call);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // On resume, a failed yield result is rethrown.
            ResultKt.throwOnFailure(call.result);
        }
        return Unit.INSTANCE;
    }
}
