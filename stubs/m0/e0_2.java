package m0;

import app.bridge.CameraBinder;

/** A camera provider's first look at a camera repository, run once the provider is attached. */
public final class e0_2 implements Runnable {
    public e0_2(g0.y_2.Repo repository, CameraBinder provider) {
    }

    @Override
    public void run() {
        // The info cache fills only after attaching, and later removals reach the h0_2 listener,
        // so there is nothing to reconcile yet.
    }
}
