package m0;

import app.bridge.CameraBinder;

import java.util.concurrent.Executor;

/** A camera repository listener of a camera provider, run on its executor. */
public final class h0_2 {
    public final CameraBinder a;
    public final Executor b;

    public h0_2(CameraBinder a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
