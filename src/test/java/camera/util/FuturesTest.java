/*
 * Tests the bridges in CameraHelper between callback-style work, Kotlin deferreds and Java
 * futures, and also tests LoadItemCoroutine. Futures are checked for their value, the cause of a
 * failure and their debug tag. Deferreds are checked for completing after the bridged source
 * completes. The coroutine is checked for returning an available item directly or suspending and
 * resuming later. runBlocking drives the timeout helper on the test thread.
 */
package camera.util;

import static org.junit.Assert.*;

import async.*;
import futures.CompleterFuture;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LoadItemCoroutine; callback and Deferred bridges to futures, timeouts, propagation, done-future reads. */
@RunWith(RobolectricTestRunner.class)
public class FuturesTest {
    @Test
    public void callbackWorkBecomesAFuture() throws Exception {
        // The block's return value becomes the tag in toString, so the ternary yields the tag only
        // when set succeeded.
        CompleterFuture done = CameraHelper.executeAsFuture(completer -> completer.set("v") ? "named" : null);
        assertEquals("v", done.get());
        assertTrue(done.toString().endsWith("[tag=named]"));
        // An exception thrown by the block fails the future, and get wraps it as the cause of an
        // ExecutionException.
        CompleterFuture failed = CameraHelper.executeAsFuture(completer -> {
            throw new IOException("boom");
        });
        assertEquals("boom", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
    }

    @Test
    public void deferredBecomesAListenableFuture() throws Exception {
        DeferredJob value = new DeferredJob();
        // The future is not done until the deferred completes, and a deferred that completes
        // exceptionally surfaces its exception as the cause.
        CompleterFuture valueFuture = (CompleterFuture) CameraHelper.toListenableFuture(value);
        assertFalse(valueFuture.isDone());
        value.complete("x");
        assertEquals("x", valueFuture.get());
        DeferredJob failure = new DeferredJob();
        CompleterFuture failureFuture = (CompleterFuture) CameraHelper.toListenableFuture(failure);
        failure.completeExceptionally(new IOException());
        assertTrue(assertThrows(ExecutionException.class, failureFuture::get).getCause() instanceof IOException);
    }

    @Test
    public void timeoutAndPropagation() throws Exception {
        DeferredJob ready = new DeferredJob();
        ready.complete("r");
        DeferredJob never = new DeferredJob();
        // runWithTimeout gives true for a deferred that is already complete with a 1000 limit, and
        // false for one that never completes within 50.
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> CameraHelper.runWithTimeout(ready, 1000, c)));
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> CameraHelper.runWithTimeout(never, 50, c)));

        kotlinx.coroutines.CompletableDeferred<Object> source = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        DeferredJob target = new DeferredJob();
        // The source's result is copied into the target once the source completes.
        CameraHelper.launchAndDispatch(source, target);
        source.complete("v");
        assertEquals("v", target.getCompleted());
    }

    @Test
    public void doneFutureIsReadAndTheInterruptKept() throws Exception {
        // A completed future yields its value, and an incomplete one yields null.
        assertEquals("v", CameraHelper.getFutureResult(CompletableFuture.completedFuture("v")));
        assertNull(CameraHelper.getFutureResult(new CompletableFuture<>()));
        // get throws InterruptedException on its first call only. The helper still returns the
        // value, and the thread's interrupt flag is set again afterwards, which Thread.interrupted
        // then reads and clears.
        CompletableFuture<Object> interrupting = new CompletableFuture<Object>() {
            int calls;

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                if (calls++ == 0) {
                    throw new InterruptedException();
                }
                return super.get();
            }
        };
        interrupting.complete("late");
        assertEquals("late", CameraHelper.getFutureResult(interrupting));
        assertTrue(Thread.interrupted());
    }

    @Test
    public void loadsOneItemWhenItArrives() throws Exception {
        List<Deferred<Object>> items = Arrays.asList(CompletableDeferredKt.CompletableDeferred((Object) "a"));
        Deferred<List<Deferred<Object>>> results = CompletableDeferredKt.CompletableDeferred(items);
        List<Object> resumed = new ArrayList<>();
        Continuation<Object> cont = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object r) {
                resumed.add(r);
            }
        };
        // An index inside a completed list returns the item at once, and index 1 past the
        // single-item list gives null.
        assertEquals("a", new LoadItemCoroutine(results, 0).invoke(cont));
        assertNull(new LoadItemCoroutine(results, 1).invoke(cont));

        CompletableDeferred<Object> page = CompletableDeferredKt.CompletableDeferred((Job) null);
        // The holder's function yields the page only for index 5. The coroutine suspends on it and
        // resumes the continuation with "p" once the page completes.
        PendingItemsHolder holder = new PendingItemsHolder(index -> index == 5 ? page : null);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new LoadItemCoroutine(holder, 5).invoke(cont));
        assertTrue(resumed.isEmpty());
        page.complete("p");
        assertEquals(Arrays.asList("p"), resumed);
    }
}
