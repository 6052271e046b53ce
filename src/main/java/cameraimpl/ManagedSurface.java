package cameraimpl;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface handed to the camera. terminationFuture completes when it may be released.
 * activeSurfaces counts surfaces not yet terminated, totalCount all surfaces made.
 */
public class ManagedSurface {
    public static final AtomicInteger activeSurfaces = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();

    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;

    public ManagedSurface() {
        activeSurfaces.incrementAndGet();
        totalCount.incrementAndGet();
    }

    public void notifyTerminated(int active, int total, String event) {
        Log.d("DeferrableSurface", event + "[active_surfaces=" + active + ", total_surfaces=" + total + "] " + this);
    }
}
