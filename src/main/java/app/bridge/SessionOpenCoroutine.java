package app.bridge;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

/** Opens a camera session: hands the session to whoever awaits the binder's result, and returns it. */
public final class SessionOpenCoroutine implements Function2<Object, Continuation<? super Object>, Object> {
    private final CameraBinder binder;
    private final CameraSessionState session;

    public SessionOpenCoroutine(CameraBinder binder, String cameraId, CameraSessionState session, Object unused) {
        this.binder = binder;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        ((CompletableDeferred) binder.getBindings()).complete(session);
        return session;
    }
}
