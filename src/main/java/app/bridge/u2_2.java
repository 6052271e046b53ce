package app.bridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Kind 0 (the only one): after an open, marks the controller started unless it closed meanwhile. */
public final class u2_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final y2_2 camera;

    public u2_2(y2_2 camera, Continuation continuation, int kind) {
        super(2, continuation);
        this.camera = camera;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new u2_2(camera, continuation, 0);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((u2_2) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        synchronized (camera.k) {
            if (camera.u != t2_2.CLOSING && camera.u != t2_2.CLOSED) {
                camera.u = t2_2.STARTED;
            }
        }
        return Unit.INSTANCE;
    }
}
