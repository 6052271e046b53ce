package m0;

import app.bridge.CameraBinder;

/** A camera provider's first look at a camera repository, run once the provider is attached. */
public final class e0_2 implements Runnable {
    public final g0.y_2.Repo a;
    public final CameraBinder b;

    public e0_2(g0.y_2.Repo a, CameraBinder b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // The stand-in repository reports no camera changes, so there is nothing to reconcile.
    }
}
