package app.presence;

import java.util.concurrent.atomic.AtomicBoolean;

import app.coroutines.TaskJob;

/** The collection of camera id updates, running while collecting is set. */
public final class CameraIdFlow {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public TaskJob job;
}
