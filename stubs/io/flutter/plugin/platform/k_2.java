// Stand-in for the Flutter embedding's SurfaceControl platform views controller (PlatformViewsController2).
package io.flutter.plugin.platform;

import java.util.HashSet;
import java.util.Set;

/**
 * Platform views controller of the SurfaceControl path: its registry of view factories, the
 * views it owns, and the engine interface it asks about SurfaceControl.
 */
public class k_2 {
    public io.flutter.embedding.engine.FlutterJNI l;
    public final l_2.b n = new l_2.b();
    public final a v = new a(this);
    public final platformviews.ViewFactoryRegistry i = new platformviews.ViewFactoryRegistry();
    public final Set<Integer> views = new HashSet<>();

    /** Whether this controller owns the view. */
    public boolean j(int viewId) {
        return views.contains(viewId);
    }

    /** Detaches the accessibility bridge. */
    public void n() {
        n.a = null;
    }

    public static class a {
        public final k_2 j;

        a(k_2 controller) {
            this.j = controller;
        }
    }
}
