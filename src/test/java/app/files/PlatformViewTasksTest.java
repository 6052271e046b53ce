/*
 * Walks platform-view requests through MainThreadTask kinds 9, 10 and 11, with ViewManager and
 * ViewRegistry state set by hand. Kind 9 attaches a ViewInfo to a request and applies it. Kind 10
 * moves a request from pending to active and updates the key map according to whether its
 * controller reports attached, and does nothing once the manager is disposed. Kind 11 runs a task
 * and releases the controller even when the task throws. An events list records the order of the
 * callbacks.
 */
package app.files;

import static org.junit.Assert.*;

import io.flutter.plugin.platform.j_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import platformviews.ViewController;
import platformviews.ViewInfo;
import platformviews.ViewManager;
import platformviews.ViewRegistry;
import platformviews.ViewRequest;

/** MainThreadTask's platform-view kinds (9 apply, 10 activate, 11 run and release). */
public class PlatformViewTasksTest {
    @Test
    public void requestsAreAppliedActivatedAndReleased() {
        List<String> events = new ArrayList<>();
        boolean[] attached = {false};
        ViewController controller = () -> attached[0];
        ViewRequest request = new ViewRequest(() -> events.add("applied"));
        ViewInfo info = new ViewInfo("key", new j_2(controller), () -> events.add("attach"));
        new MainThreadTask(9, request, info).run();
        assertSame(info, request.pendingInfo);
        // The ViewInfo's attach callback runs before the request's own apply callback.
        assertEquals(List.of("attach", "applied"), events);

        ViewManager manager = new ViewManager();
        ViewRequest other = new ViewRequest(() -> events.add("other"));
        manager.activeViews.add(other);
        manager.pendingViews.add(request);
        manager.viewIds.put("key", other);
        events.clear();
        // With the controller not attached, the key is removed from viewIds, the request is
        // applied, and then the view that held the key fires.
        new MainThreadTask(10, manager, request).run();
        assertTrue(manager.pendingViews.isEmpty());
        assertTrue(manager.activeViews.contains(request));
        assertFalse(manager.viewIds.containsKey("key"));
        assertEquals(List.of("applied", "other"), events);

        attached[0] = true;
        // Now the controller is attached, so the request is stored under its key.
        new MainThreadTask(10, manager, request).run();
        assertSame(request, manager.viewIds.get("key"));
        manager.disposed = true;
        events.clear();
        new MainThreadTask(10, manager, other).run();
        // A disposed manager ignores kind 10, so no callback fires.
        assertTrue(events.isEmpty());

        ViewRegistry.views.put(3, controller);
        // pendingCount starts at 2 and is 0 after the two kind-11 runs; the controller is still
        // registered after the run that succeeds and gone after the one that throws.
        ViewRegistry.pendingCount = 2;
        new MainThreadTask(11, (Runnable) () -> events.add("task"), controller).run();
        assertSame(controller, ViewRegistry.views.get(3));
        try {
            new MainThreadTask(11, (Runnable) () -> {
                throw new IllegalStateException("task failed");
            }, controller).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("task failed", e.getMessage());
        }
        assertEquals(0, ViewRegistry.pendingCount);
        assertFalse(ViewRegistry.views.containsValue(controller));
        assertEquals(List.of("task"), events);
    }
}
