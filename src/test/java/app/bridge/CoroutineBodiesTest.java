/*
 * Runs TaskSuspendLambda bodies 0 to 4 and three CameraStateHandler flow roles directly, without a
 * dispatcher. Each body is invoked once with SCOPE and the no-op DONE continuation, and its
 * effects are checked through the shared seen or downstream lists and through return values. The
 * flow tests collect the sequence 1, 2, 3, 1, checking where each operator stops and in what order
 * values and actions appear.
 */
package app.bridge;

import static org.junit.Assert.*;

import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.*;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskSuspendLambda bodies 0-4 and the CameraStateHandler flow operators. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineBodiesTest {
    private static final kotlinx.coroutines.CoroutineScope SCOPE = () -> EmptyCoroutineContext.INSTANCE;
    /**
     * A completion that ignores results; these bodies finish without suspending, so results are
     * checked from return values instead.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object r) {
        }
    };

    @Test
    public void bodiesDeliverReleaseAndResolve() {
        List<Object> seen = new ArrayList<>();
        model.Event event = new model.Event("v");
        // Body 0 hands the event's value "v" to the Updatable and, run through coroutineScope,
        // completes with Unit.
        assertSame(Unit.INSTANCE, kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new TaskSuspendLambda((Updatable) seen::add, event, null, 0), DONE));
        Notifier notifier = new Notifier();
        notifier.listeners.add(value -> seen.add("1:" + value));
        notifier.listeners.add(value -> seen.add("2:" + value));
        // Body 1 notifies listeners in the order they were added: "1:v", then "2:v".
        new TaskSuspendLambda(notifier, event, null, 1).invoke(SCOPE, DONE);
        // Body 2 releases first and then replies with null; with a null releasable it still
        // replies with null, as "reply null" shows.
        new TaskSuspendLambda((Releasable) () -> seen.add("released"), (Callback) seen::add, null, 2).invoke(SCOPE, DONE);
        new TaskSuspendLambda((Releasable) null, (Callback) result -> seen.add("reply " + result), null, 2).invoke(SCOPE, DONE);
        assertEquals(Arrays.asList("v", "1:v", "2:v", "released", null, "reply null"), seen);
        // Body 3 returns the resolver's result, so "key" becomes "KEY".
        assertEquals("KEY", new TaskSuspendLambda((Resolver) String::toUpperCase, "key", null, 3).invoke(SCOPE, DONE));
    }

    @Test
    public void pruningStepQueuesTheItemThenDrainsTheChannel() {
        // The channel yields "b" and "c", then a ClosedMarker that ends the drain.
        Iterator<Object> waiting = Arrays.<Object>asList("b", "c").iterator();
        List<Object> batches = new ArrayList<>();
        collections.ElementQueue queue = new collections.ElementQueue();
        processing.SessionBuilder step = new processing.SessionBuilder(queue,
                () -> waiting.hasNext() ? waiting.next() : new channels.ClosedMarker(), batches::add);
        // Given "a", body 4 queues it, drains "b" and "c" into the same queue, and then passes
        // that queue once to the batch consumer.
        new TaskSuspendLambda(step, null, 4).invoke("a", DONE);
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(queue));
        assertEquals(Arrays.asList(queue), batches);
    }

    @Test
    public void flowOperatorsTakeWhileFirstAndOnEach() {
        Flow<Object> numbers = FlowKt.<Object>flowOf(1, 2, 3, 1);
        List<Object> downstream = new ArrayList<>();
        // ArrayList.add returns true, so the sink always returns Unit.
        FlowCollector<Object> sink = (value, cont) -> downstream.add(value) ? Unit.INSTANCE : null;
        // Role 2 forwards values while the predicate holds. At 3 it aborts with an exception owned
        // by this collector, so the final 1 is never reached.
        CameraStateHandler takeWhile = new CameraStateHandler(2, (TakeWhilePredicate) v -> (Integer) v < 3, sink);
        assertSame(takeWhile, assertThrows(AbortFlowException.class, () -> numbers.collect(takeWhile, DONE)).owner);
        assertEquals(Arrays.asList(1, 2), downstream);

        Ref.ObjectRef<Object> found = new Ref.ObjectRef<>();
        kotlin.jvm.functions.Function2<Object, Object, Object> predicate = (v, cont) -> (Integer) v > 1;
        // Role 3 stores the first value above 1, here 2, in found and then aborts the flow.
        CameraStateHandler first = new CameraStateHandler(3, predicate, found);
        assertSame(first, assertThrows(AbortFlowException.class, () -> numbers.collect(first, DONE)).owner);
        assertEquals(2, found.element);

        // Role 4 runs the action before forwarding each value, so every "on v" precedes v;
        // downstream still holds 1 and 2 from the takeWhile run.
        numbers.collect(new CameraStateHandler(4, sink, (OnEachAction) v -> downstream.add("on " + v)), DONE);
        assertEquals(Arrays.asList(1, 2, "on 1", 1, "on 2", 2, "on 3", 3, "on 1", 1), downstream);
    }
}
