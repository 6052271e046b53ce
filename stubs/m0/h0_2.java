package m0;

import app.bridge.CameraBinder;
import app.files.MainThreadTask;
import cameraimpl.UnbindTask;
import imaging.CameraKey;

import java.util.Collections;
import java.util.concurrent.Executor;

/** A camera repository listener of a camera provider, run on its executor. */
public final class h0_2 {
    private final CameraBinder a;
    private final Executor b;

    public h0_2(CameraBinder a, Executor b) {
        this.a = a;
        this.b = b;
    }

    /** A camera was removed: the provider's cached infos of it are purged. */
    public void c(d0_2 camera) {
        b.execute(new MainThreadTask(12, new UnbindTask(a), Collections.singleton(new CameraKey(camera.p().j()))));
    }
}
