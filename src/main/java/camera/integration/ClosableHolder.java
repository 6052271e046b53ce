package camera.integration;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

/** A camera in use: its threads and the manager of its surfaces, both shut down on close. */
public final class ClosableHolder {
    public final Threads threads = new Threads();
    public final SurfaceManager surfaceManager;

    public ClosableHolder(List<? extends AutoCloseable> surfaces) {
        this.surfaceManager = new SurfaceManager(surfaces);
    }

    public static final class Threads {
        public final Flag shutdownFlag = new Flag();
        private final ExecutorCoroutineDispatcher executor = ExecutorsKt.from(Executors.newSingleThreadExecutor());

        public ExecutorCoroutineDispatcher executor() {
            return executor;
        }
    }

    /** Set once; tryClaim answers true only to the first caller. */
    public static final class Flag extends AtomicBoolean {
        public boolean tryClaim() {
            return compareAndSet(false, true);
        }
    }

    /** The surfaces, those in use (surfaceTracker) and the session built on them, guarded by lock. */
    public static final class SurfaceManager {
        public final Object lock = new Object();
        private final List<? extends AutoCloseable> surfaces;
        public final Tracker surfaceTracker = new Tracker();
        public CompletableDeferred<Unit> stopDeferred;
        public Job setupJob;
        public Object activeSession;

        SurfaceManager(List<? extends AutoCloseable> surfaces) {
            this.surfaces = surfaces;
        }

        /** Closes the tracked surfaces, then completes the stop under way. */
        public void closeSurfaces() {
            for (AutoCloseable surface : surfaces) {
                try {
                    surface.close();
                } catch (Exception ignored) {
                    // a surface that fails to close is dropped all the same
                }
            }
            if (stopDeferred != null) {
                stopDeferred.complete(Unit.INSTANCE);
            }
        }
    }

    public static final class Tracker extends HashSet<Object> {
        public void reset() {
            clear();
        }
    }
}
