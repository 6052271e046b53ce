/*
 * Runs ShutdownCoroutine to completion with runBlocking against camera holders whose close actions
 * count their calls. The checks are that repeated shutdowns close only once and that a shared
 * surface closes only when no user is left.
 */
package app.bridge;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import camera.integration.ClosableHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** ShutdownCoroutine kind 14 closes a camera's threads and surfaces once; kind 8, a shared surface's last user. */
@RunWith(RobolectricTestRunner.class)
public class ShutdownCoroutineTest {

    @Test
    public void closingTwiceStopsSurfacesOnce() throws Exception {
        // A one-slot array lets the lambda increment the count.
        int[] closes = new int[1];
        ClosableHolder holder = new ClosableHolder(List.of(() -> closes[0]++));
        // A live session and one tracked surface give the shutdown something to clear.
        holder.surfaceManager.activeSession = new Object();
        holder.surfaceManager.surfaceTracker.add("surface");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ShutdownCoroutine(holder));
        // The second run has to find everything already closed and must not close again.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ShutdownCoroutine(holder));
        assertEquals(1, closes[0]);
        assertTrue(holder.surfaceManager.stopDeferred.isCompleted());
        assertNull(holder.surfaceManager.activeSession);
        assertTrue(holder.surfaceManager.surfaceTracker.isEmpty());
        assertTrue(holder.threads.shutdownFlag.get());
    }

    @Test
    public void onlyTheLastUserClosesASharedSurfaceOnce() throws Exception {
        int[] closes = new int[1];
        camera.surface.SurfaceHolder holder = new camera.surface.SurfaceHolder((CloseListener) () -> closes[0]++);
        // With one active user left, the shared surface stays open.
        holder.activeCount = 1;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ShutdownCoroutine(holder, 8));
        assertFalse(holder.isClosed);
        // With no users and a pending object, two runs close the surface once and drop the pending
        // object.
        holder.activeCount = 0;
        holder.pending = new Object();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ShutdownCoroutine(holder, 8));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ShutdownCoroutine(holder, 8));
        assertEquals(1, closes[0]);
        assertTrue(holder.isClosed);
        assertNull(holder.pending);
    }
}
