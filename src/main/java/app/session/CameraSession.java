package app.session;

import java.util.concurrent.atomic.AtomicReference;

import app.device.DeviceHandle;

/** An open camera session; closing it closes the owner's device once. */
public final class CameraSession {
    public final Object lock = new Object();
    public final Owner owner;
    public boolean closed;

    public static final class Owner {
        public final AtomicReference<DeviceHandle> deviceRef = new AtomicReference<>();
    }

    public CameraSession(Owner owner) {
        this.owner = owner;
    }
}
