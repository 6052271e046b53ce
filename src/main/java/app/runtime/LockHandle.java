package app.runtime;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.sync.Mutex;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import m8.b0_2;

/**
 * Handle that releases its owner, either a mutex (mode 0) or one reference held on a
 * {@link WindowStateController} (mode 1), when {@link #advance()} succeeds on its state flag.
 */
public final class LockHandle {
    public final Object owner;
    public final AtomicBoolean state;

    public final boolean isReady() {
        switch (this.mode) {
            case 0:
                return this.state.get();
            default:
                return this.state.get();
        }
    }

    public final int mode;

    /**
     * The owner is released only when state.compareAndSet(false, true) succeeds. Otherwise nothing
     * changes and false is returned.
     */
    public final boolean advance() {
        switch (this.mode) {
            default:
                if (this.state.compareAndSet(false, true)) {
                    ((Mutex) this.owner).unlock(null);
                    return true;
                }
                return false;
            case 1:
                if (this.state.compareAndSet(false, true)) {
                    final WindowStateController controller = (WindowStateController) this.owner;
                    synchronized (controller.lock) {
                        // Counting down under the controller's lock keeps concurrent releases from
                        // losing a decrement. cancel() sets active under the same lock, so no
                        // relaunch follows a cancel.
                        --controller.version;
                        // The last released reference restarts the coroutine unless cancelled.
                        if (controller.version == 0 && !controller.active) {
                            controller.observers = b0_2.s((CoroutineScope) controller.holder, null, new app.bridge.RestartableWorkCoroutine(controller, null, 8), 3);
                        }
                        return true;
                    }
                }
                return false;
        }
    }

    public LockHandle(final Mutex owner) {
        this.mode = 0;
        Objects.requireNonNull(owner);
        this.owner = owner;
        // Both modes start with the flag false.
        this.state = new AtomicBoolean(false);
    }

    public LockHandle(final WindowStateController owner) {
        this.mode = 1;
        this.owner = owner;
        synchronized (owner.lock) {
            if (owner.version++ == 0 && !owner.active) {
                ((Job) owner.observers).cancel(null);
            }
        }
        this.state = new AtomicBoolean(false);
    }
}
