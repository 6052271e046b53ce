package app.bridge;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads a camera's metadata through its source; kind is a defaults mask. */
public final class e0_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final u1_2 source;
    private final String cameraId;

    public e0_2(u1_2 source, String cameraId, Object unused, int kind) {
        this.source = source;
        this.cameraId = cameraId;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return source.d(cameraId);
    }
}
