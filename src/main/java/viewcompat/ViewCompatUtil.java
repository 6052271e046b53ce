/*
 * Gives each view a single ViewAnimation, cached in a weak map so that the entry goes once the
 * view is no longer strongly reachable.
 */
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatUtil {
    public static WeakHashMap<View, ViewAnimation> viewTags;

    private ViewCompatUtil() {
    }

    /**
     * One animation per view, kept while the view lives.
     */
    public static ViewAnimation animate(View view) {
        if (viewTags == null) {
            viewTags = new WeakHashMap<>();
        }
        // A later call for the same view returns the same instance.
        ViewAnimation animation = viewTags.get(view);
        if (animation == null) {
            animation = new ViewAnimation(view);
            viewTags.put(view, animation);
        }
        return animation;
    }
}
