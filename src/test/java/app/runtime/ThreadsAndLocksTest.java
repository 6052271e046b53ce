/*
 * Exercises thread and coroutine helpers one test at a time, asserting only observable results. It
 * covers a scheduled pool's thread name and priority, and executors that post to a Looper or run
 * on a pool and refuse work once their looper has quit. It also covers a dispatcher set that runs
 * a suspend block under a timeout, a comparator in two modes, acquiring and releasing a Mutex
 * through LockWithoutOwnerFunction and LockHandle, and a suspend step that yields once.
 */
package app.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.os.Process;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Thread pools, handler executors, dispatcher set, comparator; mutex lock and release, SuspendedCall. */
@RunWith(RobolectricTestRunner.class)
public class ThreadsAndLocksTest {
    @Test
    public void scheduledPoolNamesItsThreadsAndSetsTheirPriority() throws Exception {
        // The named factory wraps the default one and the priority factory applies
        // THREAD_PRIORITIES[2]. The expected "CXCP-bg-01 13" is the prefix followed by 01 for the
        // pool's single thread, then the priority read from inside that thread through Process.
        ScheduledExecutorService pool = ThreadUtils.newScheduledPool(new PriorityThreadFactory(
                ThreadUtils.createNamedThreadFactory(ThreadUtils.DEFAULT_THREAD_FACTORY, "CXCP-bg-"), ThreadUtils.THREAD_PRIORITIES[2]), 1);
        assertEquals("CXCP-bg-01 13", pool.submit(() -> Thread.currentThread().getName() + " " + Process.getThreadPriority(Process.myTid())).get());
        pool.shutdown();
        assertThrows(IllegalArgumentException.class, () -> ThreadUtils.newScheduledPool(null, 0));
    }

    @Test
    public void handlerExecutorsPostToTheirLooper() throws Exception {
        List<String> ran = new ArrayList<>();
        new HandlerExecutor(new Handler(Looper.getMainLooper())).execute(() -> ran.add("handler"));
        new HandlerExecutor(1).execute(() -> ran.add("main"));
        new HandlerExecutor(new e5.f_2(Looper.getMainLooper())).execute(() -> ran.add("task"));
        // Nothing has run yet, so execute only posts. After the main looper is idled, the three
        // tasks run in the order they were posted.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("handler", "main", "task"), ran);
        FutureTask<Thread> onPool = new FutureTask<>(Thread::currentThread);
        // HandlerExecutor(3) runs the task off the test thread; FutureTask.get blocks until the
        // task has run and returns the thread it ran on.
        new HandlerExecutor(3).execute(onPool);
        assertNotSame(Thread.currentThread(), onPool.get());

        HandlerThread thread = new HandlerThread("gone");
        thread.start();
        Handler gone = new Handler(thread.getLooper());
        thread.quit();
        thread.join();
        // A Handler whose looper has quit cannot post, and the executor reports the refused post
        // as RejectedExecutionException.
        assertThrows(RejectedExecutionException.class, () -> new HandlerExecutor(gone).execute(() -> { }));
    }

    @Test
    public void dispatcherSetRunsBlockingWithATimeoutAndMakesOneHandler() {
        ExecutorService io = Executors.newSingleThreadExecutor();
        CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;
        DispatcherSet set = new DispatcherSet(scope, scope, io, ExecutorsKt.from(io), null, null, null, null,
                () -> new Handler(Looper.getMainLooper()), () -> null);
        assertEquals("done", set.runBlockingOrNull(1000, c -> "done"));
        // A block that finishes in time returns its value, and one still suspended at the 50 ms
        // timeout yields null. An interrupt already pending on the caller also yields null, and
        // the following assertFalse shows the interrupt flag is left clear.
        assertNull(set.runBlockingOrNull(50, c -> DelayKt.delay(10_000, (Continuation) c)));
        Thread.currentThread().interrupt();
        assertNull(set.runBlockingOrNull(1000, c -> DelayKt.delay(10_000, (Continuation) c)));
        assertFalse(Thread.interrupted());
        io.shutdownNow();
        // The same Handler comes back on each call, not a new one from the supplier every time.
        assertSame(set.getHandler(), set.getHandler());
    }

    @Test
    public void comparatorOrdersByKeyOrByString() {
        // Mode 0 compares Pairs by their first element, so "b" sorts after "a". Mode 1 compares
        // the strings themselves and puts "B" before "a".
        assertTrue(new StringKeyComparator(0).compare(new kotlin.Pair("b", 1), new kotlin.Pair("a", 2)) > 0);
        assertTrue(new StringKeyComparator(1).compare("B", "a") < 0);
    }

    @Test
    public void lockIsTakenOrAwaitedAndReleasedOnce() {
        Mutex mutex = MutexKt.Mutex(false);
        List<Object> resumed = new ArrayList<>();
        Continuation<Object> waiter = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object r) {
                resumed.add(r);
            }
        };
        // The first call finds the mutex free, takes it and returns Unit at once. The second finds
        // it held, parks the waiter and returns COROUTINE_SUSPENDED.
        assertSame(Unit.INSTANCE, LockWithoutOwnerFunction.LOCK_WITHOUT_OWNER.invoke(mutex, waiter));
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), LockWithoutOwnerFunction.LOCK_WITHOUT_OWNER.invoke(mutex, waiter));
        LockHandle handle = new LockHandle(mutex);
        assertFalse(handle.isReady());
        // The first advance releases the mutex, which hands it to the parked waiter: the waiter is
        // resumed once and the mutex stays locked for it. A second advance returns false, and the
        // mutex is still locked.
        assertTrue(handle.advance());
        assertEquals(1, resumed.size());
        assertTrue(handle.isReady() && mutex.isLocked());
        assertFalse(handle.advance());
        assertTrue(mutex.isLocked());
    }

    @Test
    public void suspendedCallResumesAfterYielding() throws Exception {
        List<Object> returns = new ArrayList<>();
        // yieldOnce returns COROUTINE_SUSPENDED, and returning that from the block tells
        // runBlocking the block has suspended. The result runBlocking finally yields is therefore
        // Unit from the later resumption, not the value the block returned.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            Object r = app.bridge.YieldingStep.yieldOnce(new app.bridge.YieldingStep(), (Continuation) cont);
            returns.add(r);
            return r;
        });
        assertEquals(Arrays.asList(IntrinsicsKt.getCOROUTINE_SUSPENDED()), returns);
        assertSame(Unit.INSTANCE, result);
    }
}
