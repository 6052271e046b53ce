package app.bridge;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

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
        ((m8.r_2) binder.getBindings()).S(session);
        return session;
    }
}
