/*
 * Runs as a two-argument suspend lambda: invoke builds a fresh instance through create and runs
 * invokeSuspend at once, which never suspends. The kind argument is not kept.
 */
package app.bridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Kind 0 (the only one): after an open, marks the controller started unless it closed meanwhile. */
public final class MarkStartedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraDeviceController camera;

    public MarkStartedCoroutine(CameraDeviceController camera, Continuation continuation, int kind) {
        super(2, continuation);
        this.camera = camera;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkStartedCoroutine(camera, continuation, 0);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((MarkStartedCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so the state is not touched.
        ResultKt.throwOnFailure(result);
        // Holding the controller's lock keeps this check and write from interleaving with
        // markClosed.
        synchronized (camera.lock) {
            // A state that is still null or already STARTED becomes STARTED; CLOSING or CLOSED is
            // left alone.
            if (camera.state != CameraDeviceControllerState.CLOSING && camera.state != CameraDeviceControllerState.CLOSED) {
                camera.state = CameraDeviceControllerState.STARTED;
            }
        }
        return Unit.INSTANCE;
    }
}
