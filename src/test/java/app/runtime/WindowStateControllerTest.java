/*
 * Tests two roles of WindowStateController. As an observable value, it passes the current value
 * and each later change to an observer through that observer's executor, delivers an m0.l_2's
 * error as the error itself, and stops after removal. As a restarter, it runs the work on
 * creation, reruns it when a LockHandle releases it, and cleans up once on cancel.
 */
package app.runtime;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

/** The restarter role with LockHandle mode 1, and the observable value role. */
public class WindowStateControllerTest {

    static final class Recorder implements m0.t1_2 {
        final List<Object> seen = new ArrayList<>();
        WindowStateController source;

        @Override
        public void a(Object value) {
            seen.add(value);
            // Setting a new value from inside the callback checks that a change made during
            // delivery is still passed on, after the value being delivered.
            if ("x".equals(value)) {
                source.setValue("y");
            }
        }

        @Override
        public void b(Throwable error) {
            seen.add(error);
        }
    }

    @Test
    public void observableDeliversChangesUntilRemoved() throws Exception {
        Executor direct = Runnable::run;
        WindowStateController value = new WindowStateController("a");
        Recorder observer = new Recorder();
        observer.source = value;
        value.g(direct, observer);
        value.g(direct, observer);
        value.setValue("b");
        value.setValue("b");
        value.setValue("x");
        // Each g call delivers the current "a", yet "b" arrives once despite two setValue calls.
        // The "y" set from within the "x" callback arrives after "x".
        assertEquals(List.of("a", "a", "b", "x", "y"), observer.seen);
        assertEquals("y", value.e().get());

        IllegalStateException error = new IllegalStateException("broken");
        // The observer receives the wrapped Throwable itself, and the future from e fails with it
        // as its cause.
        value.setValue(new m0.l_2(error));
        assertSame(error, observer.seen.get(5));
        try {
            value.e().get();
            fail();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }

        value.i(observer);
        value.setValue("c");
        assertEquals(6, observer.seen.size());
        assertEquals("c", value.e().get());
    }

    static final class Work implements app.bridge.RestartableWork {
        int runs;
        int cleanups;
        final List<Job> jobs = new ArrayList<>();

        /**
         * Each run records the Job it runs under and never completes, so it stays active until
         * that Job is cancelled.
         */
        @Override
        public Object a(Continuation continuation) {
            runs++;
            jobs.add(JobKt.getJob(continuation.getContext()));
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        @Override
        public Object b(Continuation continuation) {
            cleanups++;
            return Unit.INSTANCE;
        }
    }

    @Test
    public void lastReleasedHandleRestartsUntilCancelled() {
        CoroutineContext context = Dispatchers.getUnconfined().plus(JobKt.Job(null));
        CoroutineScope scope = () -> context;
        Work work = new Work();
        WindowStateController restarter = new WindowStateController(scope, work);
        assertEquals(1, work.runs);

        LockHandle first = new LockHandle(restarter);
        LockHandle second = new LockHandle(restarter);
        assertTrue(first.advance());
        // A second advance on the same handle returns false and starts nothing. Only the release
        // through the second handle starts run 2, after which exactly one of the two recorded jobs
        // is still active.
        assertFalse(first.advance());
        assertTrue(first.isReady());
        assertEquals(1, work.runs);
        assertTrue(second.advance());
        assertEquals(2, work.runs);
        assertEquals(1, work.jobs.stream().filter(Job::isActive).count());

        restarter.cancel();
        // Cancelling twice counts one cleanup, and a handle released afterwards returns true but
        // starts no further run.
        restarter.cancel();
        assertEquals(1, work.cleanups);
        assertTrue(new LockHandle(restarter).advance());
        assertEquals(2, work.runs);
    }
}
