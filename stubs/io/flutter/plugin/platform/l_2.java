// Stand-in for the Flutter embedding's platform views controller (PlatformViewsController).
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/**
 * Platform views controller: keeps the state of each platform view; C serves the
 * flutter/platform_views calls.
 */
public class l_2 {
    public final a C = new a(this);
    public final b p = new b();
    public boolean y;
    public final Map<Integer, c> views = new HashMap<>();
    public Integer focusedViewId;

    /** Whether the view is one of this controller's. */
    public boolean h(int viewId) {
        return views.containsKey(viewId);
    }

    /** Gives the view the input focus. */
    public void j(int viewId) {
        if (views.containsKey(viewId)) {
            focusedViewId = viewId;
        }
    }

    /** Detaches the accessibility bridge. */
    public void n() {
        p.a = null;
    }

    /** Holds the attached accessibility bridge. */
    public static class b {
        public io.flutter.view.h a;
    }

    /** The state of one platform view. */
    public static class c {
        public final String viewType;
        public double width;
        public double height;
        public double top;
        public double left;
        public int direction;
        public channels.TouchEvent lastTouch;

        c(String viewType) {
            this.viewType = viewType;
        }
    }

    public static class a {
        public final l_2 j;

        a(l_2 controller) {
            this.j = controller;
        }

        /** Creates a texture-layer view and returns its texture id. */
        public long b(channels.ViewCreationRequest request) {
            q(request);
            return request.viewId;
        }

        /** Creates a view. */
        public void q(channels.ViewCreationRequest request) {
            if (j.views.containsKey(request.viewId)) {
                throw new IllegalStateException("Trying to create an already created platform view, view id: " + request.viewId);
            }
            c view = new c(request.viewType);
            view.width = request.width;
            view.height = request.height;
            view.direction = request.direction;
            j.views.put(request.viewId, view);
        }

        public void f(int viewId, double top, double left) {
            c view = view(viewId);
            view.top = top;
            view.left = left;
        }

        public void g(int viewId, int direction) {
            view(viewId).direction = direction;
        }

        public void l(channels.ResizeRequest request, resize.ResizeCallback onComplete) {
            c view = view(request.viewId);
            view.width = request.width;
            view.height = request.height;
            onComplete.run((int) request.width, (int) request.height);
        }

        /** Disposes a view. */
        public void m(int viewId) {
            j.views.remove(viewId);
            if (j.focusedViewId != null && j.focusedViewId == viewId) {
                j.focusedViewId = null;
            }
        }

        public void o(channels.TouchEvent touch) {
            view(touch.viewId).lastTouch = touch;
        }

        /** Clears the view's focus. */
        public void s(int viewId) {
            view(viewId);
            if (j.focusedViewId != null && j.focusedViewId == viewId) {
                j.focusedViewId = null;
            }
        }

        private c view(int viewId) {
            c view = j.views.get(viewId);
            if (view == null) {
                throw new IllegalStateException("No platform view with id: " + viewId);
            }
            return view;
        }
    }
}
