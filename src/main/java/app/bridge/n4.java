package app.bridge;

import app.runtime.SuspendedCall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** A suspend step that yields its thread once before finishing. */
public final class n4 {
    public static Object b(n4 owner, Continuation continuation) {
        SuspendedCall call;
        if (continuation instanceof SuspendedCall && (((SuspendedCall) continuation).flags & Integer.MIN_VALUE) != 0) {
            call = (SuspendedCall) continuation;
            call.flags -= Integer.MIN_VALUE;
        } else {
            u7.c_2 caller = continuation instanceof u7.c_2 ? (u7.c_2) continuation : new u7.c_2(continuation) {
                @Override
                public Object n(Object result) {
                    return result;
                }
            };
            call = new SuspendedCall(owner, caller);
        }
        if (call.label == 0) {
            call.label = 1;
            Object result = YieldKt.yield(call);
            if (result == t7.h.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(call.result);
        }
        return Unit.INSTANCE;
    }
}
