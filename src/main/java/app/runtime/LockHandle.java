package app.runtime;

import kotlin.Unit;

import java.util.Objects;

import m8.b0_2;
import m8.m1_2;
import m8.z_2;

/**
 * Handle that releases its owner, either a mutex (mode 0) or one reference held on a
 * {@link WindowStateController} (mode 1), when {@link #advance()} succeeds on its state flag.
 */
public final class LockHandle {
    public final Object owner;
    public final l8.a_2 state;

    public final boolean isReady() {
        switch (this.mode) {
            case 0:
                return this.state.b();
            default:
                return this.state.b();
        }
    }

    public final int mode;

    /**
     * The owner is released only when state.a() returns true. Otherwise nothing changes and false
     * is returned.
     */
    public final boolean advance() {
        switch (this.mode) {
            default:
                if (this.state.a()) {
                    v8.c_2.a((v8.b_2) this.owner);
                    return true;
                }
                return false;
            case 1:
                if (this.state.a()) {
                    final WindowStateController controller = (WindowStateController) this.owner;
                    synchronized (controller.lock) {
                        // Counting down under the controller's lock keeps concurrent releases from
                        // losing a decrement. cancel() sets active under the same lock, so no
                        // relaunch follows a cancel.
                        --controller.version;
                        // The last released reference restarts the coroutine unless cancelled.
                        if (controller.version == 0 && !controller.active) {
                            controller.observers = b0_2.s((z_2) controller.holder, null, new app.bridge.RestartableWorkCoroutine(controller, null, 8), 3);
                        }
                        final Unit instance = Unit.INSTANCE;
                        return true;
                    }
                }
                return false;
        }
    }

    public LockHandle(final v8.b_2 owner) {
        this.mode = 0;
        Objects.requireNonNull(owner);
        this.owner = owner;
        // Both modes start with the flag false.
        this.state = r.b_2.a(false);
    }

    public LockHandle(final WindowStateController owner) {
        this.mode = 1;
        this.owner = owner;
        synchronized (owner.lock) {
            if (owner.version++ == 0 && !owner.active) {
                ((m1_2) owner.observers).c(null);
            }
        }
        this.state = r.b_2.a(false);
    }
}
