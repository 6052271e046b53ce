package app.core;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

import app.codec.PresenceMonitor;

/** The camera runtime: its presence monitor, camera thread and camera executor. */
public final class CameraRuntime {
    public final PresenceMonitor presence;
    public final HandlerThread handlerThread;
    public final Executor executor;

    public CameraRuntime(PresenceMonitor presence, HandlerThread handlerThread, Executor executor) {
        this.presence = presence;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}
