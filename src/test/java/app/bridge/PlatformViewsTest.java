package app.bridge;

import static org.junit.Assert.*;

import channels.ResizeRequest;
import channels.TouchEvent;
import channels.ViewCreationRequest;

import io.flutter.plugin.platform.k_2;
import io.flutter.plugin.platform.l_2;

import org.junit.Test;

/** J13: the platform-view calls ChannelHandler forwards to the platform views controllers. */
public class PlatformViewsTest {
    @Test
    public void callsReachTheControllers() {
        l_2 controller = new l_2();
        k_2 surfaceControlController = new k_2();
        ChannelHandler views = new ChannelHandler(0, controller, surfaceControlController);

        assertEquals(4L, views.b(new ViewCreationRequest(4, "map")));
        views.q(new ViewCreationRequest(5, "web"));
        assertTrue(views.h(5));
        assertFalse(views.h(6));

        int[] size = new int[2];
        views.l(new ResizeRequest(4, 30.0, 20.0), (width, height) -> {
            size[0] = width;
            size[1] = height;
        });
        assertEquals("30x20", size[0] + "x" + size[1]);
        views.f(4, 1.5, 2.5);
        views.g(4, 1);
        l_2.c view = controller.views.get(4);
        assertEquals("1.5 2.5 1", view.top + " " + view.left + " " + view.direction);
        TouchEvent touch = new TouchEvent(5, 0);
        views.o(touch);
        assertSame(touch, controller.views.get(5).lastTouch);

        views.j(4);
        assertEquals(Integer.valueOf(4), controller.focusedViewId);
        views.s(4);
        assertNull(controller.focusedViewId);
        views.j(5);
        views.m(5);
        assertFalse(views.h(5));
        assertNull(controller.focusedViewId);

        views.d(true);
        assertTrue(controller.y);
        io.flutter.view.h bridge = new io.flutter.view.h();
        views.e(bridge);
        assertSame(bridge, controller.p.a);
        assertSame(bridge, surfaceControlController.n.a);
        views.n();
        assertNull(controller.p.a);
        assertNull(surfaceControlController.n.a);

        assertFalse(views.u());
        surfaceControlController.l = new io.flutter.embedding.engine.FlutterJNI();
        surfaceControlController.l.surfaceControlEnabled = true;
        assertTrue(views.u());

        try {
            views.i(new ViewCreationRequest(6, "camera"));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Trying to create a platform view of unregistered type: camera", e.getMessage());
        }
    }
}
