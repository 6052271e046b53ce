package app.codec;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lang.LazyValue;
import app.presence.CameraIdCache;
import app.presence.CameraIdFlow;

/** Watches which cameras are present; lazyCamera opens the camera session on first use. */
public final class PresenceMonitor {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final CameraIdCache cameraIdCache = new CameraIdCache();
    public final CameraIdFlow cameraIdFlow = new CameraIdFlow();
    public final LazyValue lazyCamera;

    public PresenceMonitor(LazyValue lazyCamera) {
        this.lazyCamera = lazyCamera;
    }
}
