package cameraimpl;

import app.bridge.CameraBinder;

/** Purges the binder's cached cameras that were removed. */
public final class UnbindTask {
    public final CameraBinder binder;

    public UnbindTask(CameraBinder binder) {
        this.binder = binder;
    }
}
