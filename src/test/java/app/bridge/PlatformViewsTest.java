/*
 * Drives the flutter/platform_views method channel of a started activity and checks the effect on
 * the two controllers held by the platform views handler. One test walks through a view's life:
 * create, resize, offset, direction, touch, focus and dispose, then attaching and detaching a
 * bridge object, the surface control query and two failure paths. Views 4 and 5 and the focus
 * state carry from step to step, so the order matters.
 */
package app.bridge;

import static org.junit.Assert.*;

import app.main.AppActivity;

import channels.ViewCreationRequest;

import io.flutter.plugin.platform.k_2;
import io.flutter.plugin.platform.l_2;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flutter/platform_views calls reach the platform views controllers through ChannelHandler. */
@RunWith(RobolectricTestRunner.class)
public class PlatformViewsTest {
    private static Object call(AppActivity activity, String method, Object args) {
        return PlatformChannelTest.call(activity, "flutter/platform_views", method, args);
    }

    @Test
    public void callsReachTheControllers() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The handler registered for the channel keeps a ChannelCallback as primary, and its owner
        // is the ChannelHandler whose primary and secondary fields hold the two controllers
        // inspected below.
        ChannelHandler views = ((ChannelCallback) ((ChannelHandler) activity.engine.handlers.get("flutter/platform_views")).primary).owner;
        l_2 controller = (l_2) views.primary;
        k_2 surfaceControlController = (k_2) views.secondary;

        // The integer width 200 is stored as 200.0, and the id comes back as a long, 4L.
        assertEquals(4L, call(activity, "create", Map.of("id", 4, "viewType", "map", "width", 200, "height", 100.5, "direction", 1)));
        l_2.c view = controller.views.get(4);
        assertEquals("200.0 100.5 1", view.width + " " + view.height + " " + view.direction);
        // With hybrid set, create answers null instead of an id, yet the h checks that follow
        // expect view 5 to exist.
        assertNull(call(activity, "create", Map.of("id", 5, "viewType", "web", "hybrid", true)));
        assertTrue(views.h(5));
        assertFalse(views.h(6));
        // Worked numbers: for a requested width of 30.5 the reply reports 30.0, while the view
        // itself keeps 30.5 in the check after offset.
        assertEquals(Map.of("width", 30.0, "height", 20.0), call(activity, "resize", Map.of("id", 4, "width", 30.5, "height", 20.0)));
        call(activity, "offset", Map.of("id", 4, "top", 1.5, "left", 2.5));
        call(activity, "setDirection", Map.of("id", 4, "direction", 0));
        assertEquals("30.5 1.5 2.5 0", view.width + " " + view.top + " " + view.left + " " + view.direction);
        // The list's first element selects view 5, and its last element becomes the recorded touch
        // action.
        call(activity, "touch", List.of(5, 0L, 0L, 2));
        assertEquals(2, controller.views.get(5).lastTouch.action);

        views.j(4);
        assertEquals(Integer.valueOf(4), controller.focusedViewId);
        call(activity, "clearFocus", 4);
        assertNull(controller.focusedViewId);
        // View 5 is given focus before it is disposed, and the checks below expect it to be
        // removed and no focused id to remain.
        views.j(5);
        call(activity, "dispose", 5);
        assertFalse(views.h(5));
        assertNull(controller.focusedViewId);

        call(activity, "synchronizeToNativeViewHierarchy", true);
        assertTrue(controller.y);
        // The same bridge object is expected on both controllers after e, and gone from both after
        // n.
        io.flutter.view.h bridge = new io.flutter.view.h();
        views.e(bridge);
        assertSame(bridge, controller.p.a);
        assertSame(bridge, surfaceControlController.n.a);
        views.n();
        assertNull(controller.p.a);
        assertNull(surfaceControlController.n.a);

        // The answer follows the second controller's FlutterJNI flag: false before one is set, and
        // true once its surfaceControlEnabled is set.
        assertEquals(false, call(activity, "isSurfaceControlEnabled", null));
        surfaceControlController.l = new io.flutter.embedding.engine.FlutterJNI();
        surfaceControlController.l.surfaceControlEnabled = true;
        assertEquals(true, call(activity, "isSurfaceControlEnabled", null));

        try {
            // View 5 was disposed above, so offset fails. Over the channel, the
            // IllegalStateException arrives as a CodecException whose message carries the
            // exception's class and text.
            call(activity, "offset", Map.of("id", 5, "top", 0.0, "left", 0.0));
            fail();
        } catch (codecerrors.CodecException e) {
            assertEquals("java.lang.IllegalStateException: No platform view with id: 5", e.getMessage());
        }
        try {
            // Called directly rather than over the channel, an unregistered type raises the
            // IllegalStateException itself, without the codec wrapping.
            views.i(new ViewCreationRequest(6, "camera", 0, 0, 0));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Trying to create a platform view of unregistered type: camera", e.getMessage());
        }
    }
}
