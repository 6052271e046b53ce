/*
 * Checks the MainThreadTask kinds that forward values. Kinds 16, 18, 19 and 20 pass a held or
 * computed value to a ResultListener or ResultSink, kind 13 forwards a stream to an observer, and
 * kind 14 registers an observer entry on its host. Every listener appends to one list, so the
 * final assert checks both the values and their order.
 */
package app.files;

import static org.junit.Assert.*;

import androidx.lifecycle.e0_2;
import cameraimpl.*;
import java.util.*;
import org.junit.Test;

/** MainThreadTask's future (16, 18, 19, 20) and observer (13, 14) forwarders. */
public class MainThreadForwardersTest {
    private final List<Object> seen = new ArrayList<>();

    private static observables.ConfigurationHolder holding(Object value) {
        // Wraps value in a ValueSnapshot inside the holder, or leaves the holder empty for null so
        // the uninitialised case can be tested.
        return new observables.ConfigurationHolder(new e0_2(value == null ? null : new ValueSnapshot(value)));
    }

    @Test
    public void resultsAndObserversAreForwarded() {
        ResultListener listener = new ResultListener() {
            public void onSuccess(Object value) {
                seen.add(value);
            }

            public void onError(Exception error) {
                seen.add(error);
            }
        };
        futures.ResultSink sink = new futures.ResultSink() {
            public void onSuccess(Object value) {
                seen.add(value);
            }

            public void onFailure(Throwable error) {
                seen.add(error.getMessage());
            }
        };
        new MainThreadTask(16, new ValueSource(new ValueSnapshot("a")), listener).run();
        new MainThreadTask(18, holding("b"), listener).run();
        // With an empty holder, kind 18 sends nothing to the ResultListener, while kind 19 below
        // sends the ResultSink a failure with the not-initialised message.
        new MainThreadTask(18, holding(null), listener).run();
        new MainThreadTask(19, holding("c"), sink).run();
        new MainThreadTask(19, holding(null), sink).run();
        // Kind 20 reads the listener from the entry's key and sends it the snapshot's value d.
        new MainThreadTask(20, new AbstractMap.SimpleEntry<>(listener, 0), new ValueSnapshot("d")).run();
        e0_2 stream = new e0_2("open");
        new MainThreadTask(13, (OutputTarget) () -> () -> stream, (androidx.lifecycle.f0_2) seen::add).run();
        assertEquals(Arrays.asList("a", "b", "c", "Observable has not yet been initialized with a value.", "d", "open"), seen);

        ObserverHost host = new ObserverHost();
        ObserverEntry entry = new ObserverEntry() { };
        new MainThreadTask(14, host, entry).run();
        // Kind 14 adds the entry to the host's observer set, and the set then holds only that
        // entry.
        assertEquals(Collections.singleton(entry), host.getObserverSet().entries);
    }
}
